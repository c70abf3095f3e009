// Stand-in for Compose UI graphics: a rounded rectangle with packed corner radii (signatures only until the compose-ui layer).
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
        throw new UnsupportedOperationException("compose-ui");
    }
}
