// Stand-in for Compose UI text input: replaces the composition (or the selection) with composing text.
package unnamed;

public class SetComposingTextCommand implements EditCommand {
    public AnnotatedText annotated;

    public int newCursorPosition;

    public SetComposingTextCommand(AnnotatedText annotated, int newCursorPosition) {
        this.annotated = annotated;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void a(EditingBuffer buffer) {
        String text = annotated.text;
        int start = buffer.hasComposition() ? buffer.compositionStart : buffer.b;
        int end = buffer.hasComposition() ? buffer.compositionEnd : buffer.c;
        buffer.replace(start, end, text);
        if (!text.isEmpty()) {
            buffer.setComposition(start, start + text.length());
        }
        buffer.setCursor(CommitTextCommand.cursorAfter(buffer, text, newCursorPosition));
    }
}
