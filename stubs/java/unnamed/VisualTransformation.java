// Stand-in for Compose UI text: VisualTransformation of a text field: none, or PasswordVisualTransformation (each char shown as a mask).
package unnamed;

public final class VisualTransformation {
    public static final VisualTransformation NONE = new VisualTransformation((char) 0);

    /** The mask char of a password transformation; 0 for none. */
    public final char mask;

    public VisualTransformation(char mask) {
        this.mask = mask;
    }

    /** PasswordVisualTransformation() with its default bullet. */
    public static VisualTransformation password() {
        return new VisualTransformation('\u2022');
    }

    /** The text shown for value (same length, so offsets map one to one). */
    public String filter(String value) {
        if (mask == 0) {
            return value;
        }
        char[] masked = new char[value.length()];
        java.util.Arrays.fill(masked, mask);
        return new String(masked);
    }
}
