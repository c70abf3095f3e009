// Stand-in for androidx.emoji2: EmojiTextWatcher. No EmojiCompat font is loaded here, so as in emoji2 before loading it leaves the text as typed.
package unnamed;

public class TextWatcherAdapter implements android.text.TextWatcher {
    public final EditableView editor;

    public TextWatcherAdapter(EditableView editor) {
        this.editor = editor;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(android.text.Editable s) {
    }
}
