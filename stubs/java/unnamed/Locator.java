// Stand-in for Compose UI: LayoutDirection (Ltr, Rtl); the shrinker gave the text layout helper the same name (H4 adds that role).
package unnamed;

public class Locator {
    public static final Locator Ltr = new Locator();
    public static final Locator Rtl = new Locator();

    protected Locator() {
    }

    // Text layout role (ParagraphLayoutCache of a Text node): lays the text out with its style at the
    // given constraints (StaticLayout through ParagraphMeasure) and draws it.

    public String text;
    public TextStyleSpec style;
    public FontResolver fontResolver;
    /** TextOverflow: 1 Clip, 2 Ellipsis, 3 Visible. */
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public ScreenDensity density;
    /** The layout direction of the current intrinsics. */
    public Locator direction;
    public ParagraphBuilder intrinsics;
    public ParagraphMeasure paragraph;
    /** The constraints of the current paragraph. */
    public long constraints;
    /** IntSize of the last layout: width in the high 32 bits, height in the low ones. */
    public long layoutSize;
    /** The text is larger than layoutSize and is clipped when drawn. */
    public boolean didOverflow;
    public long changeFlags;

    public Locator(String text, TextStyleSpec style, FontResolver fontResolver, int overflow, boolean softWrap, int maxLines, int minLines) {
        this.text = text;
        this.style = style;
        this.fontResolver = fontResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    public void setDensity(ScreenDensity density) {
        if (this.density != density) {
            this.density = density;
            markDirty();
        }
    }

    /** Drops the layout, so the next layoutWithConstraints lays the (changed) text out again. */
    public void markDirty() {
        intrinsics = null;
        paragraph = null;
        direction = null;
    }

    /**
     * Lays the text out for constraints; returns false when the current layout still holds. The
     * width is the text's own width within the constraints (the max width when wrapping, or a
     * single line when not), the size is constrained, and maxLines/minLines and ellipsis apply.
     */
    public boolean layoutWithConstraints(long constraints, Locator direction) {
        if (intrinsics == null || this.direction != direction) {
            this.direction = direction;
            intrinsics = new ParagraphBuilder(new StringBufferText(text), density, fontResolver, style, EmptyList.INSTANCE, softWrap);
            paragraph = null;
        }
        if (paragraph != null && this.constraints == constraints) {
            return false;
        }
        int minWidth = ConstraintsUtil.minWidth(constraints);
        int maxWidth = (softWrap || overflow == 2) && ConstraintsUtil.hasBoundedWidth(constraints) ? ConstraintsUtil.maxWidth(constraints) : ConstraintsUtil.INFINITY;
        int width = minWidth == maxWidth ? maxWidth : Math.max(minWidth, Math.min(maxWidth, (int) Math.ceil(intrinsics.maxIntrinsicWidth)));
        int lines = !softWrap && overflow == 2 ? 1 : Math.max(1, maxLines);
        ParagraphMeasure laidOut = new ParagraphMeasure(intrinsics, ConstraintsUtil.create(0, width, 0, ConstraintsUtil.maxHeight(constraints)), lines, overflow);
        paragraph = laidOut;
        this.constraints = constraints;
        int height = (int) Math.ceil(laidOut.height);
        if (minLines > laidOut.lineCount && laidOut.lineCount > 0) {
            height = Math.max(height, Math.round(laidOut.height / laidOut.lineCount * minLines));
        }
        int w = ConstraintsUtil.constrainWidth(constraints, (int) Math.ceil(laidOut.width));
        int h = ConstraintsUtil.constrainHeight(constraints, height);
        layoutSize = ((long) w << 32) | (h & 0xFFFFFFFFL);
        didOverflow = overflow != 3 && (w < laidOut.width || h < laidOut.height);
        return true;
    }

    /** Draws the laid-out text at the canvas origin, clipped to layoutSize when it overflows. */
    public void paint(android.graphics.Canvas canvas) {
        if (paragraph == null) {
            throw new IllegalStateException("layoutWithConstraints must be called first");
        }
        if (didOverflow) {
            canvas.save();
            canvas.clipRect(0, 0, (int) (layoutSize >> 32), (int) layoutSize);
        }
        paragraph.paint(canvas);
        if (didOverflow) {
            canvas.restore();
        }
    }
}
