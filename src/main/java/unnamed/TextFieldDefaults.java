/*
 * Holds one shared TextFieldSpec of kind 17 as defaults.
 */
package unnamed;

public final class TextFieldDefaults {
    public static final TextFieldSpec Defaults = new TextFieldSpec((byte) 17);
}
