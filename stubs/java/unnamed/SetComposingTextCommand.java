// Stand-in for Compose UI text input: sets the composing text (signatures only until the compose-ui layer).
package unnamed;

public class SetComposingTextCommand implements EditCommand {
    public AnnotatedText annotated;

    public int newCursorPosition;
}
