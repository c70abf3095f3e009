/*
 * A node counts as detached whenever its inherited owner is null.
 */
package unnamed;

public abstract class DetachableNode extends OwnedNode {
    public boolean closeRequested;

    @Override
    public final boolean isDetached() {
        return this.owner == null;
    }
}
