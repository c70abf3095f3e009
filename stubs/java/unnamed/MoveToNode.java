// Stand-in for Compose UI graphics: the vector path command PathNode.MoveTo.
package unnamed;

public final class MoveToNode extends SlotBase {
    public final float x;
    public final float y;

    public MoveToNode(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }
}
