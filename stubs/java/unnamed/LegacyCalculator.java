// Stand-in for Compose UI: the window metrics calculator before API 30.
package unnamed;

public class LegacyCalculator implements MetricsCalculator {
    public static final MetricsCalculator INSTANCE = new LegacyCalculator();
}
