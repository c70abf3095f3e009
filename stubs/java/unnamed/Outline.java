// Stand-in for Compose UI graphics: a shape outline (rectangle, rounded rectangle or path) that can clip and fill.
package unnamed;

public abstract class Outline {
    /** This outline as a path. */
    public abstract PathWrapper toPath();

    /** The outline's bounding box. */
    public CardState bounds() {
        Bounds b = toPath().getBounds();
        return new CardState(b.left, b.top, b.right, b.bottom);
    }
}
