package unnamed;

/** Clears a state (kind 27: the backup awaiting confirmation, when its dialog is dismissed). */
public final class ClearState implements Labelled {
    public final MutableStateRef state;
    public final byte kind;

    public ClearState(MutableStateRef state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
