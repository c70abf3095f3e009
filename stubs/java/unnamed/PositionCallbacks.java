// Stand-in for Compose foundation: draw callbacks positioned by a text layout, by kind: 8 the legacy text field's cursor, drawn after the content at the selection.
package unnamed;

import android.graphics.Paint;
import android.text.StaticLayout;

public final class PositionCallbacks implements Invokable {
    public final CursorAnimation cursor;
    public final TextFieldValue value;
    public final Density state;
    public final Brush brush;
    public final byte kind;

    public PositionCallbacks(CursorAnimation cursor, Layout offsetMapping, TextFieldValue value, Density state, Brush brush, byte kind) {
        this.cursor = cursor;
        this.value = value;
        this.state = state;
        this.brush = brush;
        this.kind = kind;
    }

    /** Invoked with the ContentDrawScope: the content, then a 2dp bar at the cursor's offset over its line. */
    @Override
    public Object invoke(Object s) {
        DrawScope scope = (DrawScope) s;
        scope.drawContent();
        float alpha = ((Number) cursor.cursorAlpha.getValue()).floatValue();
        Cell result = state.getLayoutResult();
        if (alpha == 0.0F || result == null) {
            return Unit.INSTANCE;
        }
        StaticLayout layout = result.layout.layout;
        int offset = Math.max(0, Math.min(Dimens.min(value.selection), layout.getText().length()));
        int line = layout.getLineForOffset(offset);
        float half = scope.getDensity();
        float x = Math.max(half, Math.min(layout.getPrimaryHorizontal(offset), Geometry.x(scope.getSize()) - half));
        Paint paint = new Paint();
        paint.setColor(Colors.argb(Colors.withAlpha(alpha * Colors.alpha(brush.color), brush.color)));
        scope.canvas().drawRect(x - half, layout.getLineTop(line), x + half, layout.getLineBottom(line), paint);
        return Unit.INSTANCE;
    }
}
