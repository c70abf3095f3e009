// Stand-in for Compose UI: the window metrics calculator for API 30-33 (signatures only until the compose-ui layer).
package unnamed;

public class Api30Calculator implements MetricsCalculator {
    public static MetricsCalculator INSTANCE;
}
