package unnamed;

public abstract class DetachableNode extends Node {
    public boolean closeRequested;

    /**
     * Detached exactly when owner is null. closeRequested plays no part.
     */
    @Override
    public final boolean isDetached() {
        return this.owner == null;
    }
}
