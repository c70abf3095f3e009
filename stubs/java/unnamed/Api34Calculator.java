// Stand-in for Compose UI: the window metrics calculator for API 34+.
package unnamed;

public class Api34Calculator implements MetricsCalculator {
    public static final MetricsCalculator INSTANCE = new Api34Calculator();
}
