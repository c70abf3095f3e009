// Stand-in for Compose UI text input: SetSelectionCommand, sets the selection within the text.
package unnamed;

public class SelectionEditCommand implements EditCommand {
    public final int start;
    public final int end;

    public SelectionEditCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void a(EditingBuffer buffer) {
        int s = Math.max(0, Math.min(start, buffer.length()));
        int e = Math.max(0, Math.min(end, buffer.length()));
        buffer.setSelection(Math.min(s, e), Math.max(s, e));
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + start + ", end=" + end + ")";
    }
}
