/*
 * Handles a pointer position in a text field in two stages. First it makes sure of focus: it
 * requests focus if the editor has none, or shows the keyboard if focus is already held and
 * suppressFocus is false. Then, if the editor is focused and updateSelection is set, it either
 * places a caret at the hit-tested offset or passes the position to the dragger, depending on the
 * handle state. The caret offset comes from the layout result's hit test, mapped through
 * offsetMapper, and the new value goes out through the editor's onValueChange callback.
 */
package unnamed;

public final class CursorUpdater implements Invokable {

    public final Density editor;
    public final FocusRequester helper;
    public final boolean suppressFocus;
    public final boolean updateSelection;
    public final Model dragger;
    public final Layout offsetMapper;

    public CursorUpdater(Density textEditor, FocusRequester textController, boolean shouldSnapBehaviorUsage, boolean resetSnackbarDataOnUsage, Model textEditorDragger, Layout offsetMapper) {
        this.editor = textEditor;
        this.helper = textController;
        this.suppressFocus = shouldSnapBehaviorUsage;
        this.updateSelection = resetSnackbarDataOnUsage;
        this.dragger = textEditorDragger;
        this.offsetMapper = offsetMapper;
    }

    @Override
    public final Object invoke(Object value) {
        Position position = (Position) value;
        if (!this.editor.hasFocus()) {
            FocusRequester.requestFocus(this.helper);
        } else if (!this.suppressFocus) {
            InputSession session = this.editor.session;
            if (session != null) {
                ((InputSession) session).showKeyboard();
            }
        }

        // hasFocus is read again because the request above may have changed it; if focus is still
        // missing, the selection is left alone.
        if (this.editor.hasFocus() && this.updateSelection) {
            // Outside selection mode a collapsed caret is placed; in selection mode the dragger
            // extends the selection instead.
            if (this.editor.getHandleState() != HandleState.Selection) {
                Cell textLayoutResultProxy = this.editor.getLayoutResult();
                if (textLayoutResultProxy != null) {
                    long packed = position.packedValue;
                    TextFieldController textFieldState = this.editor.controller;
                    Invokable textFieldScrollerPosition = this.editor.onValueChange;
                    int offset = this.offsetMapper.mapOffset(textLayoutResultProxy.getOffsetForPosition(packed, true));
                    // Packing the same offset twice gives an empty range, a bare caret; for
                    // example offset 7 gives the range 7..7.
                    textFieldScrollerPosition.invoke(TextFieldValue.copy((TextFieldValue) textFieldState.primary, null, PackedRange.pack(offset, offset), 5));
                    // The Cursor handle state is set only for non-empty text, so an empty field
                    // keeps its previous handle state.
                    if (((StringBufferText) this.editor.textDelegate.text).value.length() > 0) {
                        this.editor.handleState.setValue(HandleState.Cursor);
                    }
                }
            } else {
                this.dragger.selectAt(position);
            }
        }

        return Unit.INSTANCE;
    }
}
