// Stand-in for Material3: the ripple node: while its interaction source holds a press, it draws the pressed state layer over the content.
package unnamed;

import android.graphics.Paint;

public final class RippleNode extends AbstractAnimationSpec implements EventSink {
    /** Material's pressed state-layer opacity. */
    public static final float PRESSED_ALPHA = 0.1f;

    public final InteractionSource interactionSource;
    public final boolean bounded;
    /** The ripple radius in dp (unspecified: the bounds). */
    public final float radius;
    public final Indication color;
    private boolean pressed;

    public RippleNode(InteractionSource interactionSource, boolean bounded, float radius, Indication color) {
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public void onAttach() {
        interactionSource.observe(interaction -> {
            if (!isAttached) {
                return Boolean.FALSE;
            }
            boolean now = interactionSource.has(InteractionSource.Interaction.PRESS);
            if (now != pressed) {
                pressed = now;
                NodeUtils.invalidateDraw(this);
            }
            return Boolean.TRUE;
        });
    }

    @Override
    public void onEvent(DrawScope scope) {
        scope.drawContent();
        // While pressed, this stub paints a steady layer at full size, while the Material3 ripple
        // animates a growing circle from the press point and fades it out on release.
        if (pressed) {
            long size = scope.getSize();
            float w = Geometry.x(size), h = Geometry.y(size);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Colors.argb(Colors.withAlpha(PRESSED_ALPHA, color.color())));
            if (bounded) {
                scope.canvas().drawRect(0f, 0f, w, h, paint);
            } else {
                float r = Float.isNaN(radius) ? Math.max(w, h) / 2f : scope.toPx(radius);
                scope.canvas().drawCircle(w / 2f, h / 2f, r, paint);
            }
        }
    }
}
