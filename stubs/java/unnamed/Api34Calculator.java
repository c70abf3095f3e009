// Stand-in for Compose UI: the window metrics calculator for API 34+ (signatures only until the compose-ui layer).
package unnamed;

public class Api34Calculator implements MetricsCalculator {
    public static MetricsCalculator INSTANCE;
}
