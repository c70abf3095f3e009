// Stand-in for Compose UI text: LineHeightStyle.Alignment's values.
package unnamed;

public final class BrushKinds {
    /** Alignment.Center. */
    public static final float DEFAULT = 0.5f;

    private BrushKinds() {
    }
}
