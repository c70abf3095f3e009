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
}
