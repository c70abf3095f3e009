// Stand-in for Compose foundation: KeyboardOptions of a text field (capitalization, autoCorrect, keyboard type, IME action), and the EditorInfo they give.
package unnamed;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;

public class KeyboardConfig {
    /** ImeAction values. */
    public static final int IME_DEFAULT = 1, IME_NONE = 0, IME_GO = 2, IME_SEARCH = 3, IME_SEND = 4, IME_PREVIOUS = 5, IME_NEXT = 6, IME_DONE = 7;
    /** KeyboardType values. */
    public static final int TYPE_TEXT = 1, TYPE_ASCII = 2, TYPE_NUMBER = 3, TYPE_PHONE = 4, TYPE_URI = 5, TYPE_EMAIL = 6, TYPE_PASSWORD = 7,
            TYPE_NUMBER_PASSWORD = 8, TYPE_DECIMAL = 9;
    /** KeyboardCapitalization values. */
    public static final int CAPS_NONE = 0, CAPS_CHARACTERS = 1, CAPS_WORDS = 2, CAPS_SENTENCES = 3;

    public static final KeyboardConfig DEFAULT = new KeyboardConfig(CAPS_NONE, true, TYPE_TEXT, IME_DEFAULT);

    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    /** showKeyboardOnFocus: null for the default (focus shows the keyboard), FALSE when focus alone must not show it. */
    public final Boolean showKeyboardOnFocus;

    public KeyboardConfig(int capitalization, boolean autoCorrect, int keyboardType, int imeAction) {
        this(capitalization, autoCorrect, keyboardType, imeAction, null);
    }

    public KeyboardConfig(int capitalization, boolean autoCorrect, int keyboardType, int imeAction, Boolean showKeyboardOnFocus) {
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.showKeyboardOnFocus = showKeyboardOnFocus;
    }

    /** The IME action a single-line field uses for Default (Done), a multi-line one none (Enter makes a new line). */
    public int effectiveImeAction(boolean singleLine) {
        // Multi-line Default becomes IME_NONE here, which applyTo sends as IME_ACTION_NONE;
        // Compose sends IME_ACTION_UNSPECIFIED in that case.
        return imeAction == IME_DEFAULT ? (singleLine ? IME_DONE : IME_NONE) : imeAction;
    }

    /** Fills outAttrs as the platform text input service does for these options. */
    public void applyTo(EditorInfo outAttrs, boolean singleLine) {
        int action = effectiveImeAction(singleLine);
        outAttrs.imeOptions = action == IME_GO ? EditorInfo.IME_ACTION_GO : action == IME_SEARCH ? EditorInfo.IME_ACTION_SEARCH
                : action == IME_SEND ? EditorInfo.IME_ACTION_SEND : action == IME_PREVIOUS ? EditorInfo.IME_ACTION_PREVIOUS
                : action == IME_NEXT ? EditorInfo.IME_ACTION_NEXT : action == IME_DONE ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NONE;
        int type;
        switch (keyboardType) {
            case TYPE_ASCII: type = InputType.TYPE_CLASS_TEXT; outAttrs.imeOptions |= EditorInfo.IME_FLAG_FORCE_ASCII; break;
            case TYPE_NUMBER: type = InputType.TYPE_CLASS_NUMBER; break;
            case TYPE_PHONE: type = InputType.TYPE_CLASS_PHONE; break;
            case TYPE_URI: type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI; break;
            case TYPE_EMAIL: type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS; break;
            case TYPE_PASSWORD: type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD; break;
            case TYPE_NUMBER_PASSWORD: type = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD; break;
            case TYPE_DECIMAL: type = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL; break;
            default: type = InputType.TYPE_CLASS_TEXT;
        }
        if (!singleLine && (type & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT) {
            type |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
            // Tests the effective action, so an explicit IME_NONE on a multi-line text field also
            // gets IME_FLAG_NO_ENTER_ACTION; Compose adds that flag only for ImeAction.Default.
            if (action == IME_NONE) {
                outAttrs.imeOptions |= EditorInfo.IME_FLAG_NO_ENTER_ACTION;
            }
        }
        if ((type & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT) {
            type |= capitalization == CAPS_CHARACTERS ? InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS : capitalization == CAPS_WORDS
                    ? InputType.TYPE_TEXT_FLAG_CAP_WORDS : capitalization == CAPS_SENTENCES ? InputType.TYPE_TEXT_FLAG_CAP_SENTENCES : 0;
            if (autoCorrect) {
                type |= InputType.TYPE_TEXT_FLAG_AUTO_CORRECT;
            }
        }
        outAttrs.inputType = type;
        outAttrs.imeOptions |= EditorInfo.IME_FLAG_NO_FULLSCREEN;
    }
}
