package unnamed;

/** Flips a boolean state (kind 13: a dropdown menu's dismiss closes the open menu). */
public final class StateToggle implements Labelled {
    public final MutableStateRef state;
    public final byte kind;

    public StateToggle(MutableStateRef state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(!Boolean.TRUE.equals(state.getValue()));
        return Unit.INSTANCE;
    }
}
