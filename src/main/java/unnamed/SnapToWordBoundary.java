/*
 * Picks which edge of the word around index a selection snaps to. The word's start and end are
 * first kept within the given line, then chosen by direction.
 */
package unnamed;

public final class SnapToWordBoundary implements Labelled {
    public final LayoutOwner source;
    public final int index;
    public final int sentinel;
    public final SelectionDirection direction;
    public final ValueHolder countSource;

    public SnapToWordBoundary(LayoutOwner source, int index, int sentinel, SelectionDirection direction, ValueHolder countSource) {
        this.source = source;
        this.index = index;
        this.sentinel = sentinel;
        this.direction = direction;
        this.countSource = countSource;
    }

    @Override
    public final Object invoke() {
        LayoutOwner source = this.source;
        TextLayoutSnapshot layout = (TextLayoutSnapshot) source.layoutResult;
        int line = ((Number) this.countSource.getValue()).intValue();
        final SelectionDirection direction = this.direction;
        boolean isStart = direction.isStart;
        boolean crossed = direction.crossStatus() == CrossStatus.CROSSED;
        int offset = this.index;
        // The long packs the word start into its upper 32 bits and the end into its lower 32 bits.
        long boundary = layout.wordBoundary(offset);
        ParagraphMeasure paragraphs = layout.measure;
        int none = Dimens.FLAGS;
        int start = (int) (boundary >> 32);
        int lineCount = paragraphs.lineCount;
        // Clamp the word boundaries to the current line
        if (paragraphs.lineOf(start) != line) {
            // A line index at or past the line count falls back to the last line.
            start = line >= lineCount ? layout.lineStart(lineCount - 1) : layout.lineStart(line);
        }
        int end = (int) (boundary & 4294967295L);
        if (paragraphs.lineOf(end) != line) {
            end = line >= lineCount ? paragraphs.lineEnd(lineCount - 1, false) : paragraphs.lineEnd(line, false);
        }
        int sentinel = this.sentinel;
        // If one edge equals sentinel, the other is used. Otherwise, for word 4..9 and offset 6,
        // an uncrossed start side tests 6 > 9 and snaps to 4, and an uncrossed end side tests 6 >=
        // 4 and snaps to 9.
        return start == sentinel ? source.boundaryFor(end) : end == sentinel ? source.boundaryFor(start) : source.boundaryFor((isStart ^ crossed ? offset > end : offset >= start) ? end : start);
    }
}
