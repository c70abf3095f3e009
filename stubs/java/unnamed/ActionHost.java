// Stand-in for Compose foundation: TextFieldDecoratorModifierNode, the node whose semantics actions (ActionRunner) focus, copy, cut, paste and select.
package unnamed;

public class ActionHost extends ModifierNode {
    public final FieldState fieldState;
    public final FocusRequester focusTarget;
    public final boolean readOnly;
    public final Model selection;
    /** The cursor of the text (offset in the value). */
    public final Selection.AnchorInfo cursor;

    public ActionHost(FieldState fieldState, FocusRequester focusTarget, boolean readOnly, Model selection, Selection.AnchorInfo cursor) {
        this.fieldState = fieldState;
        this.focusTarget = focusTarget;
        this.readOnly = readOnly;
        this.selection = selection;
        this.cursor = cursor;
    }
}
