/*
 * Immutable value holder for text layout settings: text, spans, gravity, shadow and outline
 * brushes with their sizes, line limits and four paddings. equals and hashCode both cover the same
 * fourteen fields declared here, so equal instances hash alike and can serve as map keys.
 */
package unnamed;

import java.util.List;

public final class TextLayoutParams extends TextStyle {

    public final String text;
    public final List spans;
    public final int gravity;
    public final BrushBase shadow;
    public final float shadowRadius;
    public final BrushBase outline;
    public final float outlineWidth;
    public final float outlineOffset;
    public final int lineCount;
    public final int maxLines;
    public final float paddingLeft;
    public final float paddingTop;
    public final float paddingRight;
    public final float paddingBottom;

    /**
     * Stores each argument as given; the spans list is kept by reference, so later changes to it
     * show up in equals and hashCode.
     */
    public TextLayoutParams(String text, List spans, int gravity, BrushBase shadow, float shadowRadius,
                            BrushBase outline, float outlineWidth, float outlineOffset, int lineCount, int maxLines,
                            float paddingLeft, float paddingTop, float paddingRight, float paddingBottom) {
        this.text = text;
        this.spans = spans;
        this.gravity = gravity;
        this.shadow = shadow;
        this.shadowRadius = shadowRadius;
        this.outline = outline;
        this.outlineWidth = outlineWidth;
        this.outlineOffset = outlineOffset;
        this.lineCount = lineCount;
        this.maxLines = maxLines;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Compares classes exactly; null or an object of any other class is unequal.
        if (other == null || TextLayoutParams.class != other.getClass()) {
            return false;
        }

        TextLayoutParams that = (TextLayoutParams) other;
        if (!Objects2.areEqual(this.text, that.text)) {
            return false;
        }

        if (!Objects2.areEqual(this.shadow, that.shadow)) {
            return false;
        }

        // Floats are compared with !=, so a NaN field never equals itself and 0.0 equals -0.0.
        if (this.shadowRadius != that.shadowRadius) {
            return false;
        }

        if (!Objects2.areEqual(this.outline, that.outline)) {
            return false;
        }

        if (this.outlineWidth != that.outlineWidth) {
            return false;
        }

        if (this.outlineOffset != that.outlineOffset) {
            return false;
        }
        return this.lineCount == that.lineCount && this.maxLines == that.maxLines &&
                this.paddingLeft == that.paddingLeft && this.paddingTop == that.paddingTop
                && this.paddingRight == that.paddingRight
                && this.paddingBottom == that.paddingBottom
                && this.gravity == that.gravity
                && Objects2.areEqual(this.spans, that.spans);
    }

    @Override
    public int hashCode() {
        // text is dereferenced without a null check, so it must be non-null; shadow and outline
        // may be null and then contribute 0.
        int v = this.text.hashCode() * 31;
        v = HashUtil.accumulate(this.spans, v, 31);
        // Each nullable brush adds its hash to v before multiplying by 31; the helper calls are
        // given the same multiplier.
        v = (v + (this.shadow != null ? this.shadow.hashCode() : 0)) * 31;
        v = Strings.combineF(this.shadowRadius, v, 31);
        v = (v + (this.outline != null ? this.outline.hashCode() : 0)) * 31;
        v = Strings.combineF(this.outlineWidth, v, 31);
        v = Strings.combineF(this.outlineOffset, v, 31);
        v = Strings.combineI(this.lineCount, v, 31);
        v = Strings.combineI(this.maxLines, v, 31);
        v = Strings.combineF(this.paddingLeft, v, 31);
        v = Strings.combineF(this.paddingTop, v, 31);
        v = Strings.combineF(this.paddingRight, v, 31);
        v = Strings.combineF(this.paddingBottom, v, 31);
        // gravity is added last, with no further multiply.
        return Integer.hashCode(this.gravity) + v;
    }
}
