// Stand-in for Material3: the text-field defaults the panel editor (PanelContent) applies to each field.
package unnamed;

public final class TextFieldHelpers {
    private TextFieldHelpers() {
    }

    /** The field's KeyboardOptions: options (KeyboardOptions.Default when bit 1 of defaults is set) resolved by Modifiers.resolveDefaults. */
    public static MutableTextFieldState options(MutableTextFieldState options, UiComposer composer, int defaults) {
        KeyboardConfig resolved = Modifiers.resolveDefaults(options != null ? options : KeyboardConfig.DEFAULT, composer, defaults);
        return resolved instanceof MutableTextFieldState ? (MutableTextFieldState) resolved : new MutableTextFieldState(resolved, resolved.keyboardType);
    }

    /** The field's modifier with its default semantics (Modifiers.withDefaultSemantics). */
    public static UiModifier decorate(UiModifier modifier) {
        return Modifiers.withDefaultSemantics(modifier);
    }
}
