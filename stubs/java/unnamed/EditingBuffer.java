// Stand-in for Compose UI text input: EditingBuffer, the text with selection (b, c) and composition that edit commands change (shrinker names: a the text, c() the composition).
package unnamed;

public class EditingBuffer {
    public PartialGapBuffer a;
    /** Selection start and end. */
    public int b;
    public int c;
    /** Composition start and end; -1 when there is none. */
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditingBuffer(String text, long selection) {
        this.a = new PartialGapBuffer(text);
        long clamped = PackedRange.clamp(text.length(), selection);
        this.b = Dimens.min(clamped);
        this.c = Dimens.max(clamped);
    }

    /** The composition as a text range, or null. */
    public Dimens c() {
        return hasComposition() ? new Dimens(PackedRange.pack(compositionStart, compositionEnd)) : null;
    }

    public boolean hasComposition() {
        return compositionStart != -1;
    }

    public int length() {
        return a.e();
    }

    /** Replaces [start, end) with text: the cursor goes after the new text and the composition ends. */
    public void replace(int start, int end, String text) {
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        checkRange(min, max);
        a.replace(min, max, text);
        b = min + text.length();
        c = b;
        compositionStart = -1;
        compositionEnd = -1;
    }

    /** Deletes [start, end), moving the selection and composition with the text. */
    public void delete(int start, int end) {
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        checkRange(min, max);
        a.replace(min, max, "");
        b = shift(b, min, max);
        c = shift(c, min, max);
        if (hasComposition()) {
            compositionStart = shift(compositionStart, min, max);
            compositionEnd = shift(compositionEnd, min, max);
            if (compositionStart == compositionEnd) {
                commitComposition();
            }
        }
    }

    private static int shift(int offset, int start, int end) {
        if (offset <= start) {
            return offset;
        }
        return offset >= end ? offset - (end - start) : start;
    }

    public void setSelection(int start, int end) {
        checkRange(start, end);
        b = start;
        c = end;
    }

    public void setComposition(int start, int end) {
        checkRange(start, end);
        compositionStart = start;
        compositionEnd = end;
    }

    public void commitComposition() {
        compositionStart = -1;
        compositionEnd = -1;
    }

    /** Collapses the selection to the given offset. */
    public void setCursor(int offset) {
        setSelection(offset, offset);
    }

    private void checkRange(int start, int end) {
        if (start < 0 || end > length() || start > end) {
            throw new IndexOutOfBoundsException("range [" + start + ", " + end + ") is out of bounds for length " + length());
        }
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
