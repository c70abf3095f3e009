// Stand-in for Compose UI text input: annotated text with its plain text (signatures only until the compose-ui layer).
package unnamed;

public class AnnotatedText {
    public String text;
}
