// Stand-in for Compose UI graphics: the vector path command PathNode.RelativeLineTo.
package unnamed;

public final class RelativeLineToNode extends SlotBase {
    public final float dx;
    public final float dy;

    public RelativeLineToNode(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }
}
