package unnamed;

/**
 * Kind 11, run after a pending device's panels were added: every device record takes the
 * one-based position of the section that holds its panels, and now as its time
 * (AppController.assignIndicesAndTimes).
 */
public final class StoreAction implements Invokable {
    public final byte kind;

    public StoreAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        return AppController.assignIndicesAndTimes((GroupsState) state, System.currentTimeMillis());
    }
}
