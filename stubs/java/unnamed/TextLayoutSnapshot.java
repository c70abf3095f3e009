// Stand-in for Compose UI text: TextLayoutResult, a laid-out text with its input and its size (IntSize packed: width high, height low).
package unnamed;

public final class TextLayoutSnapshot {
    public final LayoutInput input;
    public final ParagraphMeasure measure;
    public final long size;

    public TextLayoutSnapshot(LayoutInput input, ParagraphMeasure measure, long size) {
        this.input = input;
        this.measure = measure;
        this.size = size;
    }
}
