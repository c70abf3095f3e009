// Stand-in for Compose UI text: MultiParagraphIntrinsics, the text with its TextPaint (from the TextStyle and density) and intrinsic widths.
package unnamed;

import android.graphics.Paint;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.LineHeightSpan;
import java.util.List;

public final class ParagraphBuilder {
    /** The text to lay out, with a line-height span when the style sets a line height. */
    public final CharSequence text;
    public final TextStyleSpec style;
    public final ScreenDensity density;
    public final TextPaint paint;
    public final boolean softWrap;
    /** The first line's and the other lines' start indents in pixels. */
    public final int firstIndent;
    public final int restIndent;
    public final float maxIntrinsicWidth;

    /**
     * placeholders is never read, so no placeholder space is reserved as Compose would. Of the
     * span style, only font size, colour, family, weight and letter spacing reach the paint.
     */
    public ParagraphBuilder(StringBufferText text, ScreenDensity density, FontResolver fontResolver, TextStyleSpec style, List placeholders, boolean softWrap) {
        this.style = style;
        this.density = density;
        this.softWrap = softWrap;
        float d = density.getDensity();
        float fontScale = density.getFontScale();
        SpanStyleSpec span = style.span;
        TextPaint p = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        p.density = d;
        float defaultSize = 14f * d * fontScale;
        float size = TextUnits.isUnspecified(span.fontSize) ? defaultSize : TextUnits.toPx(span.fontSize, d, fontScale, defaultSize);
        p.setTextSize(size);
        p.setColor(span.color == Colors.UNSPECIFIED ? 0xFF000000 : Colors.argb(span.color));
        p.setTypeface((fontResolver != null ? fontResolver : new FontResolver()).resolve(span.fontFamily, span.fontWeight, false));
        if (!TextUnits.isUnspecified(span.letterSpacing)) {
            float spacing = TextUnits.toPx(span.letterSpacing, d, fontScale, size);
            p.setLetterSpacing(TextUnits.type(span.letterSpacing) == TextUnitType.EM ? TextUnits.value(span.letterSpacing) : spacing / size);
        }
        this.paint = p;
        ParagraphStyleSpec paragraph = style.paragraph;
        TextIndent indent = paragraph.textIndent;
        this.firstIndent = indent == null ? 0 : Math.round(indentPx(indent.firstLine, d, fontScale, size));
        this.restIndent = indent == null ? 0 : Math.round(indentPx(indent.restLine, d, fontScale, size));
        String value = text.value;
        if (!TextUnits.isUnspecified(paragraph.lineHeight) && !value.isEmpty()) {
            SpannableString spannable = new SpannableString(value);
            int lineHeight = Math.round(TextUnits.toPx(paragraph.lineHeight, d, fontScale, size));
            spannable.setSpan(new LineHeight(Math.max(1, lineHeight)), 0, value.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            this.text = spannable;
        } else {
            this.text = value;
        }
        this.maxIntrinsicWidth = Layout.getDesiredWidth(this.text, p) + Math.max(firstIndent, restIndent);
    }

    /** LineHeightSpan.Standard's sizing (that class is API 29; the interface is API 1), as Compose uses its own span at every level. */
    static final class LineHeight implements LineHeightSpan {
        private final int height;

        LineHeight(int height) {
            this.height = height;
        }

        @Override
        public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
            int originHeight = fm.descent - fm.ascent;
            if (originHeight <= 0) {
                return;
            }
            fm.descent = Math.round(fm.descent * (height * 1.0f / originHeight));
            fm.ascent = fm.descent - height;
        }
    }

    private static float indentPx(long unit, float density, float fontScale, float fontSize) {
        return TextUnits.isUnspecified(unit) ? 0f : TextUnits.toPx(unit, density, fontScale, fontSize);
    }
}
