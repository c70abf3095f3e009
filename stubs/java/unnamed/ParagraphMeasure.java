// Stand-in for Compose UI text: MultiParagraph, the text laid out with android.text.StaticLayout at the constraints' max width.
package unnamed;

import android.graphics.Canvas;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;

public final class ParagraphMeasure {
    public final StaticLayout layout;
    /** The layout width in pixels (the constraints' max width). */
    public final float width;
    public final float height;
    public final int lineCount;

    /** overflow is a TextOverflow (1 Clip, 2 Ellipsis, 3 Visible); Ellipsis ends the last line with an ellipsis. */
    public ParagraphMeasure(ParagraphBuilder intrinsics, long constraints, int maxLines, int overflow) {
        int max = ConstraintsUtil.maxWidth(constraints);
        int width = max == ConstraintsUtil.INFINITY ? (int) Math.ceil(intrinsics.maxIntrinsicWidth) : max;
        CharSequence text = intrinsics.text;
        int lines = Math.max(1, maxLines);
        // The line breaker can measure a line a hair wider than getDesiredWidth (float error with letter spacing), so a
        // text given its own whole width is laid out with a pixel to spare rather than wrapped.
        int layoutWidth = width >= Math.ceil(intrinsics.maxIntrinsicWidth) ? width + 1 : width;
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), intrinsics.paint, Math.max(0, layoutWidth))
                .setAlignment(alignment(intrinsics.style.paragraph.textAlign))
                .setIncludePad(false)
                .setMaxLines(lines);
        if (overflow == 2) {
            builder.setEllipsize(TextUtils.TruncateAt.END);
        }
        if (intrinsics.firstIndent != 0 || intrinsics.restIndent != 0) {
            builder.setIndents(new int[] {intrinsics.firstIndent, intrinsics.restIndent}, null);
        }
        if (intrinsics.style.paragraph.textAlign == 4 && Build.VERSION.SDK_INT >= 26) {
            builder.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
        this.layout = builder.build();
        this.width = width;
        // StaticLayout stops at maxLines only when it ellipsizes; Compose's TextLayout keeps the first maxLines lines
        // (lineCount, height) and AndroidParagraph clips the rest when it paints.
        this.didExceedMaxLines = layout.getLineCount() > lines;
        this.lineCount = Math.min(layout.getLineCount(), lines);
        this.height = didExceedMaxLines ? layout.getLineBottom(lines - 1) : layout.getHeight();
    }

    /** The text has more lines than maxLines (not ellipsized): the lines after them are not shown. */
    public final boolean didExceedMaxLines;

    private static Layout.Alignment alignment(int textAlign) {
        switch (textAlign) {
            case 2:
            case 6:
                return Layout.Alignment.ALIGN_OPPOSITE;
            case 3:
                return Layout.Alignment.ALIGN_CENTER;
            default:
                return Layout.Alignment.ALIGN_NORMAL;
        }
    }

    /** Draws the text with its top-left at the canvas origin. */
    public void paint(Canvas canvas) {
        if (didExceedMaxLines) {
            canvas.save();
            canvas.clipRect(0f, 0f, width, height);
        }
        layout.draw(canvas);
        if (didExceedMaxLines) {
            canvas.restore();
        }
    }

    /** The line holding offset (the last line for the text's end). */
    public int lineOf(int offset) {
        return layout.getLineForOffset(offset);
    }

    /** Where line ends; visibleEnd leaves out trailing white space. */
    public int lineEnd(int line, boolean visibleEnd) {
        return visibleEnd ? layout.getLineVisibleEnd(line) : layout.getLineEnd(line);
    }

    /** getCursorRect: a zero-width rectangle at offset's x over its line. */
    public CardState charBounds(int offset) {
        int line = layout.getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(offset);
        return new CardState(x, layout.getLineTop(line), x, layout.getLineBottom(line));
    }
}
