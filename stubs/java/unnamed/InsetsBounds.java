// Stand-in for Compose foundation: the insets selector of a window-insets padding node (system bars: the node reads the holder's system insets).
package unnamed;

public final class InsetsBounds {
    public static final InsetsBounds SYSTEM_BARS = new InsetsBounds();

    private InsetsBounds() {
    }
}
