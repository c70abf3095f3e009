// Stand-in for Compose UI graphics: the vector path command PathNode.RelativeVerticalTo.
package unnamed;

public final class RelativeVerticalNode extends SlotBase {
    public final float dy;

    public RelativeVerticalNode(float dy) {
        super(3);
        this.dy = dy;
    }
}
