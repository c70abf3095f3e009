// Stand-in for Compose UI text: ParagraphStyle, the paragraph-level part of a TextStyle.
package unnamed;

public final class ParagraphStyleSpec {
    /** TextAlign: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End; 0 unspecified (Start). */
    public final int textAlign;
    /** A packed TextUnit; unspecified keeps the font's own line height. */
    public final long lineHeight;
    public final TextIndent textIndent;

    public ParagraphStyleSpec(int textAlign, long lineHeight, TextIndent textIndent) {
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParagraphStyleSpec && ((ParagraphStyleSpec) other).textAlign == textAlign
                && ((ParagraphStyleSpec) other).lineHeight == lineHeight && java.util.Objects.equals(((ParagraphStyleSpec) other).textIndent, textIndent);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(textAlign, lineHeight, textIndent);
    }
}
