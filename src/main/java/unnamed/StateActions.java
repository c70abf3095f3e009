package unnamed;

/**
 * Actions on one state, by kind: 17 the suggestion dropdown's dismiss, closing it (the state is its open flag); 25 the lazy
 * layout's item provider, read through the state that holds the latest provider lambda (rememberUpdatedState).
 */
public final class StateActions implements Labelled {
    public final MutableStateRef state;
    public final byte kind;

    public StateActions(MutableStateRef state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 25) {
            return ((Labelled) state.getValue()).invoke();
        }
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
