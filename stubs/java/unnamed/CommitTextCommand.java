// Stand-in for Compose UI text input: commits text at the composition or the selection and moves the cursor.
package unnamed;

public class CommitTextCommand implements EditCommand {
    public AnnotatedText annotated;

    public int newCursorPosition;

    public CommitTextCommand(AnnotatedText annotated, int newCursorPosition) {
        this.annotated = annotated;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void a(EditingBuffer buffer) {
        String text = annotated.text;
        if (buffer.hasComposition()) {
            buffer.replace(buffer.compositionStart, buffer.compositionEnd, text);
        } else {
            buffer.replace(buffer.b, buffer.c, text);
        }
        buffer.setCursor(cursorAfter(buffer, text, newCursorPosition));
    }

    /** The cursor of an IME commit: newCursorPosition > 0 counts from the end of the new text, else from its start. */
    static int cursorAfter(EditingBuffer buffer, String text, int newCursorPosition) {
        int cursor = buffer.b;
        int target = newCursorPosition > 0 ? cursor + newCursorPosition - 1 : cursor + newCursorPosition - text.length();
        return Math.max(0, Math.min(target, buffer.length()));
    }
}
