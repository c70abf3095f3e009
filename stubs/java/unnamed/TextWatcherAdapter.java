// Stand-in for androidx.emoji2: EmojiTextWatcher (signatures only until the compose-ui layer).
package unnamed;

public class TextWatcherAdapter implements android.text.TextWatcher {
    public TextWatcherAdapter(EditableView editor) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        throw new UnsupportedOperationException("compose-ui");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        throw new UnsupportedOperationException("compose-ui");
    }

    @Override
    public void afterTextChanged(android.text.Editable s) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
