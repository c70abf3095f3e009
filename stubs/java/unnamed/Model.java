// Stand-in for Compose foundation: TextFieldSelectionManager, the selection of a text field: tap to place the cursor, select all, copy, cut, paste.
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

public class Model {
    /** The field's state (Density, LegacyTextFieldState role). */
    public final Density state;
    /** The clipboard (TextFieldController kind 1, the ClipboardManager of the field's view context; set when the field attaches). */
    public TextFieldController clipboard;
    /** Takes the new TextFieldValue (the field's state.onValueChange). */
    public Invokable onValueChange;
    /** The field is read-only: no cut or paste. */
    public boolean locked;
    /** The selection when selection mode was entered. */
    public Dimens selectionRange;
    /** The value the manager works on (set by the field on every composition). */
    public TextFieldValue pendingValue;
    /** Run by CommandTask's default mode when set (e.g. a toolbar's dismissal). */
    public Labelled callback;

    public Model(Density state, TextFieldController clipboard) {
        this.state = state;
        this.clipboard = clipboard;
    }

    /** The field's current value. */
    public TextFieldValue state() {
        return (TextFieldValue) state.controller.primary;
    }

    public static TextFieldValue withSelection(StringBufferText text, long selection) {
        return new TextFieldValue(text, selection, null);
    }

    /** enterSelectionMode: focus and, with a selection, the selection handles. */
    public void update(boolean showToolbar) {
        if (state.handleState != null && !Dimens.collapsed(state().selection)) {
            state.handleState.setValue(HandleState.Selection);
        }
    }

    /** A tap in selection mode: the selection collapses at the tapped offset and selection mode ends. */
    public void selectAt(Position position) {
        Cell layout = state.getLayoutResult();
        if (layout == null) {
            return;
        }
        select(layout.getOffsetForPosition(position.packedValue, true));
        state.handleState.setValue(HandleState.None);
    }

    /** Places the cursor at offset. */
    public void select(int offset) {
        onValueChange.invoke(TextFieldValue.copy(state(), null, PackedRange.pack(offset, offset), 5));
    }

    public void selectAll() {
        new CommandTask(this, (byte) 1).invoke();
    }

    private String selectedText() {
        TextFieldValue value = state();
        return value.text.value.substring(Dimens.min(value.selection), Dimens.max(value.selection));
    }

    /** Copies the selected text; cancelSelection collapses the selection at its end. */
    public void copy(boolean cancelSelection) {
        TextFieldValue value = state();
        if (Dimens.collapsed(value.selection)) {
            return;
        }
        ClipboardManager manager = clipboard.getClipboardManager();
        manager.setPrimaryClip(ClipData.newPlainText("plain text", selectedText()));
        if (cancelSelection) {
            int end = Dimens.max(value.selection);
            onValueChange.invoke(TextFieldValue.copy(value, null, PackedRange.pack(end, end), 5));
        }
    }

    /** Copies the selected text and removes it. */
    public void cut(boolean cancelSelection) {
        TextFieldValue value = state();
        if (locked || Dimens.collapsed(value.selection)) {
            return;
        }
        copy(false);
        replaceSelection(value, "");
    }

    /** Replaces the selection with the clipboard's text. */
    public void paste() {
        ClipData clip = clipboard.getClipboardManager().getPrimaryClip();
        if (locked || clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return;
        }
        replaceSelection(state(), clip.getItemAt(0).getText().toString());
    }

    private void replaceSelection(TextFieldValue value, String text) {
        String old = value.text.value;
        int start = Dimens.min(value.selection);
        String next = old.substring(0, start) + text + old.substring(Dimens.max(value.selection));
        int cursor = start + text.length();
        onValueChange.invoke(new TextFieldValue(new StringBufferText(next), PackedRange.pack(cursor, cursor), null));
    }
}
