// Stand-in for Compose UI: a holder of a current value (read through current()).
package unnamed;

public class Density {
    public Object value;

    public Object current() {
        return value instanceof StateRef ? ((StateRef) value).getValue() : value;
    }

    // LegacyTextFieldState role (the state of a text field: FieldComposables, CursorUpdater).

    /** EditProcessor (TextFieldController kind 3): primary the current TextFieldValue, secondary the EditingBuffer the IME edits. */
    public TextFieldController controller;
    /** The IME session while the field has focus, else null. */
    public InputSession session;
    /** Takes the field's new TextFieldValue (from IME edits, taps, set-text). */
    public Invokable onValueChange;
    /** Takes the IME action (Integer, a KeyboardConfig.IME_* code) when the session has no keyboard action for it; may be null. */
    public Invokable onImeActionPerformed;
    /** The text the field lays out (after its visual transformation) and its layout. */
    public TextDelegate textDelegate;
    /** HandleState of the selection handles. */
    public MutableStateRef handleState;
    /** Boolean: the field has focus. */
    public MutableStateRef focusState;
    /** The layout of the last measure, or null. */
    public Cell layoutResult;

    public boolean hasFocus() {
        return focusState != null && Boolean.TRUE.equals(focusState.getValue());
    }

    public HandleState getHandleState() {
        return (HandleState) handleState.getValue();
    }

    public Cell getLayoutResult() {
        return layoutResult;
    }

    /** The layout of the last measure (layoutResult), or null. */
    public Cell currentCell() {
        return layoutResult;
    }
}
