// Stand-in for Compose UI text: the text of a text field value (an AnnotatedString).
package unnamed;

public class StringBufferText {
    /** AnnotatedString role (text field controller): plain text without spans. */
    public String value;

    public StringBufferText(String text) {
        this.value = text;
    }

    /** Equal when the texts are equal (a text field value compares its text this way). */
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof StringBufferText && java.util.Objects.equals(value, ((StringBufferText) other).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
