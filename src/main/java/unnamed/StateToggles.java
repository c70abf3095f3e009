package unnamed;

/** Clicks on a boolean state, by kind: 11 the read-only dropdown's dismiss (tap outside, back), which closes its menu. */
public final class StateToggles implements Labelled {
    public final MutableStateRef state;
    public final byte kind;

    public StateToggles(MutableStateRef state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
