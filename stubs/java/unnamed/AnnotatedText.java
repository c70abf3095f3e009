// Stand-in for Compose UI text input: annotated text with its plain text (types and fields only: no caller needs more).
package unnamed;

public class AnnotatedText {
    public String text;
}
