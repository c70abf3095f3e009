// Stand-in for Compose UI graphics: RoundRect, a rectangle with packed corner radii (x high 32 bits, y low, as floats).
package unnamed;

public class RoundedRect {
    public float left;

    public float top;

    public float right;

    public float bottom;

    public long topLeftRadius;

    public long topRightRadius;

    public long bottomRightRadius;

    public long bottomLeftRadius;

    public RoundedRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }
}
