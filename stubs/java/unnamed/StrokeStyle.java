// Stand-in for Compose UI graphics: a stroke draw style (width, miter, cap 0 butt/1 round/2 square, join 0 miter/1 round/2 bevel).
package unnamed;

public class StrokeStyle extends FillStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    /** Kotlin default mask: 2 miter 4, 4 cap butt, 8 join miter. */
    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this.width = width;
        this.miter = (mask & 2) != 0 ? 4.0f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }
}
