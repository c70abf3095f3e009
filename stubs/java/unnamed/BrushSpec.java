// Stand-in for Compose UI text: LineHeightStyle (alignment of the line's text within its line height, trim, mode); Material's default text style carries one.
package unnamed;

public final class BrushSpec {
    /** LineHeightStyle.Alignment: the top ratio (0 top, 0.5 center, 1 bottom). */
    public final float alignment;
    /** Trim: 0 none, 1 first line top, 16 last line bottom, 17 both. */
    public final int trim;
    /** Mode: 0 fixed. */
    public final int mode;

    public BrushSpec(float alignment, int trim, int mode) {
        this.alignment = alignment;
        this.trim = trim;
        this.mode = mode;
    }
}
