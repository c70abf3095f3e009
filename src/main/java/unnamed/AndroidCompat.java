package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.RenderNode;
import android.os.Trace;
import android.text.TextPaint;
import android.view.View;

public abstract class AndroidCompat {

    /**
     * The final argument 0 asks the platform for the cursor position after cursorPosition in this
     * text run.
     */
    public static int nextCursorPosition(TextPaint paint, CharSequence text, int cursorPosition, int contextEnd) {
        return paint.getTextRunCursor(text, 0, cursorPosition, false, contextEnd, 0);
    }

    public static BlendModeColorFilter createBlendModeFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    public static void doNothing() {

    }

    public static void setTraceCounter(long value, String name) {
        Trace.setCounter(name, value);
    }

    public static void setScaleY(RenderNode node, float scale) {
        node.setScaleY(scale);
    }

    public static void setForceDarkAllowed(View view) {
        // Always passes false, so this only ever turns force dark off for the view.
        view.setForceDarkAllowed(false);
    }

    /**
     * The final argument 2 asks for the cursor position before cursorPosition.
     */
    public static int previousCursorPosition(TextPaint paint, CharSequence text, int cursorPosition, int contextEnd) {
        return paint.getTextRunCursor(text, 0, cursorPosition, false, contextEnd, 2);
    }
}
