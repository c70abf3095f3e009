// Stand-in for Compose UI graphics: the vector path command PathNode.VerticalTo.
package unnamed;

public final class VerticalToNode extends SlotBase {
    public final float y;

    public VerticalToNode(float y) {
        super(3);
        this.y = y;
    }
}
