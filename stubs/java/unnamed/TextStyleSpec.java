// Stand-in for Compose UI text: TextStyle, a SpanStyle and a ParagraphStyle.
package unnamed;

import android.graphics.Typeface;

public final class TextStyleSpec {
    /** Every attribute unspecified: the layout falls back to 14sp, black, normal weight, start alignment. */
    public static final TextStyleSpec DEFAULT = new TextStyleSpec(
            new SpanStyleSpec(Colors.UNSPECIFIED, TextUnits.UNSPECIFIED, null, null, TextUnits.UNSPECIFIED),
            new ParagraphStyleSpec(0, TextUnits.UNSPECIFIED, null));

    public final SpanStyleSpec span;
    public final ParagraphStyleSpec paragraph;

    public TextStyleSpec(SpanStyleSpec span, ParagraphStyleSpec paragraph) {
        this.span = span;
        this.paragraph = paragraph;
    }

    /**
     * TextStyle.copy with the Kotlin default mask: a set bit keeps the style's own value (1 color,
     * 2 fontSize, 4 fontWeight, 32 fontFamily, 128 letterSpacing, 131072 lineHeight; 524288 and
     * 1048576 are the platform and line-height styles, which this stand-in does not hold).
     */
    public static TextStyleSpec copy(TextStyleSpec style, long color, long fontSize, FontWeight fontWeight, Typeface fontFamily, long letterSpacing, long lineHeight, Object platformStyle, Object lineHeightStyle, int defaults) {
        SpanStyleSpec s = style.span;
        ParagraphStyleSpec p = style.paragraph;
        SpanStyleSpec span = new SpanStyleSpec(
                (defaults & 1) != 0 ? s.color : color,
                (defaults & 2) != 0 ? s.fontSize : fontSize,
                (defaults & 4) != 0 ? s.fontWeight : fontWeight,
                (defaults & 32) != 0 ? s.fontFamily : fontFamily,
                (defaults & 128) != 0 ? s.letterSpacing : letterSpacing);
        ParagraphStyleSpec paragraph = new ParagraphStyleSpec(p.textAlign, (defaults & 131072) != 0 ? p.lineHeight : lineHeight, p.textIndent);
        return new TextStyleSpec(span, paragraph);
    }

    /** TextStyle.merge: other's specified attributes over this style's. */
    public TextStyleSpec merge(TextStyleSpec other) {
        if (other == null || other == this) {
            return this;
        }
        SpanStyleSpec a = span, b = other.span;
        ParagraphStyleSpec p = paragraph, q = other.paragraph;
        return new TextStyleSpec(new SpanStyleSpec(
                b.color != Colors.UNSPECIFIED ? b.color : a.color,
                !TextUnits.isUnspecified(b.fontSize) ? b.fontSize : a.fontSize,
                b.fontWeight != null ? b.fontWeight : a.fontWeight,
                b.fontFamily != null ? b.fontFamily : a.fontFamily,
                !TextUnits.isUnspecified(b.letterSpacing) ? b.letterSpacing : a.letterSpacing),
                new ParagraphStyleSpec(q.textAlign != 0 ? q.textAlign : p.textAlign,
                        !TextUnits.isUnspecified(q.lineHeight) ? q.lineHeight : p.lineHeight,
                        q.textIndent != null ? q.textIndent : p.textIndent));
    }

    /** TextStyle.copy in the form the text node's semantics use: textAlign (int) before lineHeight, no platform styles. */
    public static TextStyleSpec copyStyle(TextStyleSpec style, long color, long fontSize, FontWeight fontWeight, Typeface fontFamily, long letterSpacing, int textAlign, long lineHeight, int defaults) {
        TextStyleSpec copied = copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, null, null, defaults);
        return (defaults & 32768) != 0 ? copied : new TextStyleSpec(copied.span, new ParagraphStyleSpec(textAlign, copied.paragraph.lineHeight, copied.paragraph.textIndent));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextStyleSpec && ((TextStyleSpec) other).span.equals(span) && ((TextStyleSpec) other).paragraph.equals(paragraph);
    }

    @Override
    public int hashCode() {
        return span.hashCode() * 31 + paragraph.hashCode();
    }
}
