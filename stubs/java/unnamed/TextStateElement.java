// Stand-in for Compose foundation: TextStringSimpleElement, the modifier element that creates and updates a TextStateNode.
package unnamed;

import java.util.Objects;

public final class TextStateElement extends ModifierElement {
    /**
     * Every element shares this one resolver, whereas Compose's element is given the composition's
     * font family resolver and compares it in equals.
     */
    private static final FontResolver FONTS = new FontResolver();

    final String text;
    final TextStyleSpec style;
    final int overflow;
    final boolean softWrap;
    final int maxLines;
    final int minLines;

    public TextStateElement(String text, TextStyleSpec style, int overflow, boolean softWrap, int maxLines, int minLines) {
        this.text = text;
        this.style = style;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public ModifierNode create() {
        return new TextStateNode(text, style, FONTS, overflow, softWrap, maxLines, minLines);
    }

    @Override
    public void update(ModifierNode node) {
        ((TextStateNode) node).update(this);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextStateElement)) {
            return false;
        }
        TextStateElement e = (TextStateElement) other;
        return text.equals(e.text) && Objects.equals(style, e.style) && overflow == e.overflow && softWrap == e.softWrap
                && maxLines == e.maxLines && minLines == e.minLines;
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, style, overflow, softWrap, maxLines, minLines);
    }
}
