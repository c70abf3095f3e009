// Stand-in for Compose UI text input: DeleteSurroundingTextCommand, deletes chars before and after the selection.
package unnamed;

public class DeleteEditCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    /**
     * Negative lengths are not rejected here, unlike Compose, whose constructor throws for them.
     */
    public DeleteEditCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public void a(EditingBuffer buffer) {
        int end = buffer.c;
        buffer.delete(end, (int) Math.min((long) end + lengthAfterCursor, buffer.length()));
        int start = buffer.b;
        buffer.delete(Math.max(0, start - lengthBeforeCursor), start);
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ")";
    }
}
