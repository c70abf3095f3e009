// Stand-in for Compose UI: the window metrics calculator for API 30-33.
package unnamed;

public class Api30Calculator implements MetricsCalculator {
    public static final MetricsCalculator INSTANCE = new Api30Calculator();
}
