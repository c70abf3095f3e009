// Stand-in for Compose foundation: KeyboardOptions (KeyboardConfig) as the panel editor (PanelContent) builds them.
package unnamed;

public final class MutableTextFieldState extends KeyboardConfig {
    /**
     * KeyboardOptions(keyboardType = KeyboardType.Number), the form the editor's number fields build; mask is the
     * constructor's defaults mask (123: every parameter but the keyboard type takes its default).
     */
    public MutableTextFieldState(int mask) {
        this(KeyboardConfig.DEFAULT, (mask & 4) == 0 ? TYPE_NUMBER : KeyboardConfig.DEFAULT.keyboardType);
    }

    MutableTextFieldState(KeyboardConfig base, int keyboardType) {
        super(base.capitalization, base.autoCorrect, keyboardType, base.imeAction, base.showKeyboardOnFocus);
    }
}
