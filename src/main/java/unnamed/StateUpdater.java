package unnamed;

/**
 * A panel editor field's change callback (PanelContent): writes the new value (text, or the icon
 * menu's Boolean open flag) into its state. kind tells the call sites apart (0 to 6).
 */
public final class StateUpdater implements ValueCallback {
    public final MutableStateRef state;
    public final byte kind;

    public StateUpdater(MutableStateRef state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
