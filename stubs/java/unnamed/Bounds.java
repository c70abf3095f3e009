// Stand-in for Compose UI graphics: a rectangle of floats (signatures only until the compose-ui layer).
package unnamed;

public class Bounds {
    public float left;

    public float top;

    public float right;

    public float bottom;
}
