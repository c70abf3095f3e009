// Stand-in for Compose foundation: BringIntoViewSpec.Companion, giving the default spec.
package unnamed;

public final class ScrollSpecDefaults {
    public static final ScrollSpecDefaults DEFAULT = new ScrollSpecDefaults();
}
