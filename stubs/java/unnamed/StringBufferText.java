// Stand-in for Compose UI text: the text of a text field value (an AnnotatedString) (signatures only until the compose-ui layer).
package unnamed;

public class StringBufferText {
    /** AnnotatedString role (text field controller): plain text without spans. */
    public String value;

    public StringBufferText(String text) {
        this.value = text;
    }
}
