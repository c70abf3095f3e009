// Stand-in for Compose UI text: TextLayoutInput, what a text layout was made from.
package unnamed;

import java.util.List;

/**
 * Keeps Object's identity equals, unlike Compose's TextLayoutInput, whose equals compares its
 * fields.
 */
public final class LayoutInput {
    public final StringBufferText text;
    public final TextStyleSpec style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final ScreenDensity density;
    public final Locator layoutDirection;
    public final FontResolver fontResolver;
    public final long constraints;

    public LayoutInput(StringBufferText text, TextStyleSpec style, List placeholders, int maxLines, boolean softWrap, int overflow, ScreenDensity density, Locator layoutDirection, FontResolver fontResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontResolver = fontResolver;
        this.constraints = constraints;
    }
}
