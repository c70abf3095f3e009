// Stand-in for Compose UI graphics: a node of a vector's render tree (VNode), drawn into a draw scope.
package unnamed;

public abstract class VectorNode {
    public abstract void draw(DrawContext drawContext);
}
