// Stand-in for Compose UI text input: DeleteSurroundingTextInCodePointsCommand, deletes code points around the selection.
package unnamed;

public class CodePointDeleteEditCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    /**
     * Unlike Compose's DeleteSurroundingTextInCodePointsCommand, which rejects a negative length
     * with IllegalArgumentException, this stub constructor accepts any value, and a negative
     * length deletes nothing on that side because its loop never runs.
     */
    public CodePointDeleteEditCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public void a(EditingBuffer buffer) {
        String text = buffer.toString();
        int before = buffer.b;
        for (int i = 0; i < lengthBeforeCursor && before > 0; i++) {
            before = text.offsetByCodePoints(before, -1);
        }
        int after = buffer.c;
        for (int i = 0; i < lengthAfterCursor && after < text.length(); i++) {
            after = text.offsetByCodePoints(after, 1);
        }
        buffer.delete(buffer.c, after);
        buffer.delete(before, buffer.b);
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ")";
    }
}
