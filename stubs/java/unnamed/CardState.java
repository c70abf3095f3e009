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
}
