package unnamed;

/** Reads a panel editor text state for its field (PanelContent). */
public final class StateText {
    private StateText() {
    }

    /** The state's text; "" while it holds none. */
    public static String stringOf(StateRef state) {
        Object value = state.getValue();
        return value == null ? "" : value.toString();
    }

    /** The state's text as the field shows it ("" while it holds none). */
    public static String displayOf(StateRef state) {
        return stringOf(state);
    }
}
