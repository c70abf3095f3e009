// Stand-in for Compose UI text: SpanStyle, the character-level part of a TextStyle (packed colour, TextUnit sizes).
package unnamed;

import android.graphics.Typeface;

public final class SpanStyleSpec {
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    /** The font family as a platform typeface; null for the default family. */
    public final Typeface fontFamily;
    public final long letterSpacing;

    public SpanStyleSpec(long color, long fontSize, FontWeight fontWeight, Typeface fontFamily, long letterSpacing) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpanStyleSpec)) {
            return false;
        }
        SpanStyleSpec o = (SpanStyleSpec) other;
        return o.color == color && o.fontSize == fontSize && java.util.Objects.equals(o.fontWeight, fontWeight)
                && java.util.Objects.equals(o.fontFamily, fontFamily) && o.letterSpacing == letterSpacing;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(color, fontSize, fontWeight, fontFamily, letterSpacing);
    }
}
