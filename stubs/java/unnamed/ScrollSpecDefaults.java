// Stand-in for Compose foundation: BringIntoViewSpec.Companion, giving the default spec.
package unnamed;

public final class ScrollSpecDefaults {
    public static final ScrollSpecDefaults DEFAULT = new ScrollSpecDefaults();
    private ScrollSpec spec;

    /** The default spec (made on first use: ScrollSpec's static init reads DEFAULT). */
    public ScrollSpec getDefault() {
        if (spec == null) {
            spec = new ScrollSpec() {
            };
        }
        return spec;
    }
}
