package unnamed;

/**
 * A panel editor field's change callback (PanelContent): writes the new value (text, or the
 * switch's and the broker menu's Boolean) into its state. kind tells the call sites apart (18 to 29).
 */
public final class StateAction extends StateSetter {
    public StateAction(MutableStateRef state, byte kind) {
        super(state, kind);
    }
}
