/*
 * Runs one editing gesture on a text-field host, chosen by the mode byte fixed at construction.
 * Modes 1, 2, 3 and 5 forward to the host's selection for copy, cut, paste and select-all, and
 * mode 6 selects at the cursor offset. Modes 0 and 4 refresh the host through NodeUtils.update.
 * Every other mode treats the call as a press that either focuses the field or shows the keyboard.
 */
package unnamed;

public final class ActionRunner implements Labelled {
    public final byte mode;

    public final ActionHost host;

    public ActionRunner(ActionHost host, byte mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public Object invoke() {
        byte mode=this.mode;
        ActionHost host = this.host;
        Object unit = Unit.INSTANCE;
        switch(mode){
            // Although listed first, this branch serves only modes outside 0 to 6, including
            // negative byte values.
            default:
                FieldState fieldState = host.fieldState;
                FocusRequester focusTarget = host.focusTarget;
                boolean readOnly = host.readOnly;
                // Without focus, a press requests focus. With focus it shows the keyboard, unless
                // the field is read-only.
                if (!fieldState.hasFocus()) {
                    FocusRequester.requestFocus(focusTarget);
                } else if (!readOnly) {
                    Keyboard keyboard = fieldState.keyboard;
                    if (keyboard != null) {
                        ((KeyboardImpl) keyboard).show();
                    }
                }
                return true;
            case 1:
                host.selection.copy(true);
                return true;
            case 2:
                host.selection.cut(true);
                return true;
            case 3:
                host.selection.paste();
                return true;
            case 4:
                // Modes 4 and 0 return Unit instead of true, so callers that read the result see a
                // different value for these two.
                NodeUtils.update(host);
                return unit;
            case 5:
                host.selection.selectAll();
                return true;
            case 6:
                Details details = host.fieldState.details;
                // The offset is read from the host cursor when invoke runs, not captured at
                // construction.
                int offset = host.cursor.offset;
                details.item.target.select(offset);
                return true;
            case 0:
                NodeUtils.update(host);
                return unit;
        }
    }
}
