package unnamed;

/**
 * A panel editor field's change callback (PanelContent): writes the new value (text, or the
 * switch's and the broker menu's Boolean) into its state. kind tells the call sites apart (18 to 29).
 */
public final class StateAction implements ValueCallback {
    public final MutableStateRef state;
    public final byte kind;

    public StateAction(MutableStateRef state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
