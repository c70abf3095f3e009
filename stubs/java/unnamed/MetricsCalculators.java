// Stand-in for Compose UI: window metrics calculators (signatures only until the compose-ui layer).
package unnamed;

public class MetricsCalculators {
    public static MetricsCalculators INSTANCE;

    public static Tier1 DEFAULT;
}
