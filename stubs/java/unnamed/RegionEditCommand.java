// Stand-in for Compose UI text input: SetComposingRegionCommand, marks [start, end) as the composition.
package unnamed;

public class RegionEditCommand implements EditCommand {
    public final int start;
    public final int end;

    public RegionEditCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void a(EditingBuffer buffer) {
        if (buffer.hasComposition()) {
            buffer.commitComposition();
        }
        int s = Math.max(0, Math.min(start, buffer.length()));
        int e = Math.max(0, Math.min(end, buffer.length()));
        if (s != e) {
            buffer.setComposition(Math.min(s, e), Math.max(s, e));
        }
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + start + ", end=" + end + ")";
    }
}
