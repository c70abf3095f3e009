// Stand-in for Compose UI text input: PlatformTextInputService of one ContentView: start records what the next input session edits and how.
package unnamed;

public final class SessionPolicy {
    public final ContentView view;
    /** ImeOptions.singleLine of the fields started here. */
    public final boolean singleLine;
    /** The field state the session edits: the EditProcessor and the value callback of the last start. */
    public Density state;
    public KeyboardConfig options;
    public KeyboardActions actions;

    public SessionPolicy(ContentView view, boolean singleLine) {
        this.view = view;
        this.singleLine = singleLine;
    }

    /**
     * startInput(value, imeOptions, onEditCommand, onImeActionPerformed): onEditCommand is the Handler (kind 25)
     * holding the EditProcessor (which already holds value) and onValueChange; every IME action goes to
     * onImeActionPerformed (its IME_* code).
     */
    public void start(TextFieldValue value, KeyboardConfig options, Handler onEditCommand, Invokable onImeActionPerformed) {
        Density field = new Density();
        field.controller = (TextFieldController) onEditCommand.first;
        field.onValueChange = (Invokable) onEditCommand.second;
        this.state = field;
        this.options = options;
        this.actions = onImeActionPerformed == null ? null : new KeyboardActions(
                s -> onImeActionPerformed.invoke(KeyboardConfig.IME_DONE), s -> onImeActionPerformed.invoke(KeyboardConfig.IME_GO),
                s -> onImeActionPerformed.invoke(KeyboardConfig.IME_NEXT), s -> onImeActionPerformed.invoke(KeyboardConfig.IME_PREVIOUS),
                s -> onImeActionPerformed.invoke(KeyboardConfig.IME_SEARCH), s -> onImeActionPerformed.invoke(KeyboardConfig.IME_SEND));
    }
}
