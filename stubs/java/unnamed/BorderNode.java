// Stand-in for Compose foundation: the border modifier node (signatures only until the foundation layer).
package unnamed;

public class BorderNode {
    public float width;

    public OutlineShape shape;

    public Brush brush;

    public BorderCache cache;
}
