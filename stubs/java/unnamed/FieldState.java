// Stand-in for Compose foundation: the state a BasicTextField(TextFieldState) decorator node reads: focus, keyboard and the text it edits.
package unnamed;

public class FieldState {
    /** The text field state whose focus this reports (LegacyTextFieldState role of Density). */
    public final Density state;
    public final Keyboard keyboard;
    public final Details details;

    public FieldState(Density state, Keyboard keyboard, Details details) {
        this.state = state;
        this.keyboard = keyboard;
        this.details = details;
    }

    public boolean hasFocus() {
        return state.hasFocus();
    }
}
