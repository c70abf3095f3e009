// Stand-in for androidx.emoji2: the EditText whose text an EmojiTextWatcher follows.
package unnamed;

import android.content.Context;
import android.widget.EditText;

public class EditableView extends EditText {
    public EditableView(Context context) {
        super(context);
    }
}
