// Stand-in for Compose UI geometry: Rect, a box in px (left, top, right, bottom).
package unnamed;

public class CardState {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public CardState(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The top-left corner as a packed Offset (x high, y low). */
    public long getTopLeft() {
        return ScreenDensity.packFloats(left, top);
    }

    /** Rect.Zero. */
    public static final CardState EMPTY = new CardState(0f, 0f, 0f, 0f);

    /** This rect moved by a packed Offset (x high, y low). */
    public CardState translate(long offset) {
        float dx = Geometry.x(offset);
        float dy = Geometry.y(offset);
        return new CardState(left + dx, top + dy, right + dx, bottom + dy);
    }
}
