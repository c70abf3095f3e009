package unnamed;

/**
 * A panel editor field's change callback (PanelContent): writes the new value (text, or the icon
 * menu's Boolean open flag) into its state. kind tells the call sites apart (0 to 6).
 */
public final class StateUpdater extends StateSetter {
    public StateUpdater(MutableStateRef state, byte kind) {
        super(state, kind);
    }
}
