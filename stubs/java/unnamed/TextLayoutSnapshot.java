// Stand-in for Compose UI text: TextLayoutResult, a laid-out text with its input and its size (IntSize packed: width high, height low).
package unnamed;

public final class TextLayoutSnapshot {
    public final LayoutInput input;
    public final ParagraphMeasure measure;

    /** size (the IntSize) is not kept: nothing reads it. */
    public TextLayoutSnapshot(LayoutInput input, ParagraphMeasure measure, long size) {
        this.input = input;
        this.measure = measure;
    }

    public int lineStart(int line) {
        return measure.layout.getLineStart(line);
    }

    /** The word (run of letters and digits) around offset as a packed TextRange (start high, end low); empty between words. */
    public long wordBoundary(int offset) {
        String text = input.text.value;
        int start = Math.max(0, Math.min(offset, text.length()));
        int end = start;
        while (start > 0 && Character.isLetterOrDigit(text.charAt(start - 1))) {
            start--;
        }
        while (end < text.length() && Character.isLetterOrDigit(text.charAt(end))) {
            end++;
        }
        return PackedRange.pack(start, end);
    }
}
