// Stand-in for Compose foundation: SelectionLayout, a selection being changed: which handle moves and the offsets of its ends.
package unnamed;

public class SelectionDirection {
    /** The start handle is the one being moved. */
    public final boolean isStart;
    public final int startOffset;
    public final int endOffset;

    public SelectionDirection(boolean isStart, int startOffset, int endOffset) {
        this.isStart = isStart;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    public CrossStatus crossStatus() {
        return startOffset > endOffset ? CrossStatus.CROSSED : startOffset < endOffset ? CrossStatus.NOT_CROSSED : CrossStatus.COLLAPSED;
    }
}
