// Stand-in for Compose foundation: TextLayoutResultProxy, a text field's laid-out text, mapping positions in the field to text offsets.
package unnamed;

public class Cell {
    public final ParagraphMeasure layout;

    public Cell(ParagraphMeasure layout) {
        this.layout = layout;
    }

    /** The offset of the character nearest to position (packed Offset, px in the text); coerced into the text's bounds. */
    public int getOffsetForPosition(long position, boolean coerceInVisibleBounds) {
        float x = ScreenDensity.high(position);
        float y = ScreenDensity.low(position);
        android.text.Layout l = layout.layout;
        if (coerceInVisibleBounds) {
            x = Math.max(0, Math.min(x, layout.width));
            y = Math.max(0, Math.min(y, layout.height));
        }
        int line = l.getLineForVertical((int) y);
        return l.getOffsetForHorizontal(line, x);
    }
}
