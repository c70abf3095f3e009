// Stand-in for Compose UI graphics: the vector path command PathNode.HorizontalTo.
package unnamed;

public final class HorizontalToNode extends SlotBase {
    public final float x;

    public HorizontalToNode(float x) {
        super(3);
        this.x = x;
    }
}
