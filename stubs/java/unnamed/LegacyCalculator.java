// Stand-in for Compose UI: the window metrics calculator before API 30 (signatures only until the compose-ui layer).
package unnamed;

public class LegacyCalculator implements MetricsCalculator {
    public static MetricsCalculator INSTANCE;
}
