// Stand-in for Compose UI text input: commits text at the cursor (signatures only until the compose-ui layer).
package unnamed;

public class CommitTextCommand implements EditCommand {
    public AnnotatedText annotated;

    public int newCursorPosition;
}
