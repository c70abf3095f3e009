// Stand-in for Compose UI graphics: the vector path command PathNode.LineTo.
package unnamed;

public final class LineToNode extends SlotBase {
    public final float x;
    public final float y;

    public LineToNode(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }
}
