// Stand-in for Compose UI graphics: the vector path command PathNode.RelativeHorizontalTo.
package unnamed;

public final class RelativeHorizontalNode extends SlotBase {
    public final float dx;

    public RelativeHorizontalNode(float dx) {
        super(3);
        this.dx = dx;
    }
}
