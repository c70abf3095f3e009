// Stand-in for Material3: Surface, a container of a shape and colour that clips its content, provides the content colour and takes the touches on it.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class SurfaceBox {
    private SurfaceBox() {
    }

    /**
     * Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content). Defaults bits (Material3's
     * order): 1 modifier, 2 shape, 4 color, 8 contentColor, 16 tonalElevation, 32 shadowElevation.
     */
    public static void content(UiModifier modifier, OutlineShape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, ComposeContent content, UiComposer composer, int changed, int defaults) {
        composer.startReplaceGroup(-513881741);
        UiModifier m = (defaults & 1) != 0 || modifier == null ? ModifierBase.INSTANCE : modifier;
        OutlineShape s = (defaults & 2) != 0 || shape == null ? RectangleShape.INSTANCE : shape;
        long c = (defaults & 4) != 0 ? ColorPalette.packed(ColorPalette.current(composer).surface) : color;
        long cc = (defaults & 8) != 0 ? ColorResolver.resolve(c, composer) : contentColor;
        float elevation = (defaults & 16) != 0 ? 0.0F : tonalElevation;
        if (elevation > 0.0F && c == ColorPalette.packed(ColorPalette.current(composer).surface)) {
            // surfaceColorAtElevation: the surface colour under surfaceTint (primary) at an alpha growing with the elevation
            float alpha = (4.5F * (float) Math.log(elevation + 1.0F) + 2.0F) / 100.0F;
            c = Colors.lerp(alpha, c, ColorPalette.packed(ColorPalette.current(composer).primary));
        }
        composer.startProvider(ContentColors.LOCAL, new ColorValue(cc));
        NodeEmitter.layout(composer, NodeEmitter.PROPAGATE, m.then(new SurfaceElement(s, c)), content);
        composer.endProvider();
        composer.endGroup(false);
    }

    /** Fills the shape with the colour and clips what follows (the content) to it. */
    static final class SurfaceNode extends ModifierNode implements EventSink, PointerInputNode {
        OutlineShape shape;
        long color;

        /** Material3's pointerInput(Unit) {}: a touch on the surface doesn't go through to what lies under it. */
        @Override
        public void onPointerEvent(java.util.List<PointerChange> changes, int pass, long size) {
        }

        @Override
        public void onCancelPointerInput() {
        }

        @Override
        public void onEvent(DrawScope scope) {
            PathWrapper path = shape.createOutline(scope.getSize(), scope.getLayoutDirection(), scope).toPath();
            Canvas canvas = scope.canvas();
            if (color != Colors.UNSPECIFIED) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Colors.argb(color));
                canvas.drawPath(path.path, paint);
            }
            int saved = canvas.save();
            canvas.clipPath(path.path);
            scope.drawContent();
            canvas.restoreToCount(saved);
        }
    }

    static final class SurfaceElement extends ModifierElement {
        final OutlineShape shape;
        final long color;

        SurfaceElement(OutlineShape shape, long color) {
            this.shape = shape;
            this.color = color;
        }

        @Override
        public ModifierNode create() {
            SurfaceNode node = new SurfaceNode();
            update(node);
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((SurfaceNode) node).shape = shape;
            ((SurfaceNode) node).color = color;
            if (node.layoutNode != null) {
                node.layoutNode.invalidateDraw();
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof SurfaceElement && ((SurfaceElement) other).shape.equals(shape) && ((SurfaceElement) other).color == color;
        }

        @Override
        public int hashCode() {
            return shape.hashCode() * 31 + Long.hashCode(color);
        }
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content) with its style held together. */
    public static void surface(UiModifier modifier, SurfaceStyle style, ComposeContent content, UiComposer composer, int changed) {
        content(modifier, style.shape, style.color, style.contentColor, style.tonalElevation, style.shadowElevation, content, composer, changed, 0);
    }
}
