// Stand-in for Compose UI: window metrics calculators (types and fields only: no caller needs more).
package unnamed;

public class MetricsCalculators {
    public static MetricsCalculators INSTANCE;

    public static Tier1 DEFAULT;
}
