// Stand-in for Material3: Icon(imageVector), a vector icon painted at its default size in a tint (LocalContentColor by default).
package unnamed;

import java.util.Collections;
import java.util.Objects;

public final class IconPainter {
    private IconPainter() {
    }

    /** The instance the app draws its Drawable icons through. */
    public static final IconPainter DEFAULT = new IconPainter();

    /** Icon(painter of a Drawable, tint Unspecified): a 24dp layout the drawable fills, untinted. */
    public void render(android.graphics.drawable.Drawable drawable, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1142959010);
        ViewActionFunction drawDrawable = new ViewActionFunction(drawable, (byte) 0);
        // Always a fixed 24dp, unlike Material3's Icon, which uses a painter's intrinsic size when
        // it has one and falls back to 24dp only when it has none.
        UiModifier m = DrawModifiers.drawWithContent(LayoutModifiers.sizeOf(ModifierBase.INSTANCE, 24.0F, 24.0F), scope -> {
            drawDrawable.invoke(scope);
            ((DrawScope) scope).drawContent();
            return Unit.INSTANCE;
        });
        NodeEmitter.layout(composer, TextComposable.EMPTY, m, null);
        composer.endGroup(false);
    }

    /** Icon(imageVector, contentDescription, modifier, tint); defaults bit 4 modifier, 8 tint. */
    public static void icon(VectorIcon icon, String contentDescription, UiModifier modifier, long tint, UiComposer composer, int changed, int defaults) {
        composer.startReplaceGroup(-126890956);
        UiModifier m = (defaults & 4) != 0 || modifier == null ? ModifierBase.INSTANCE : modifier;
        long t = (defaults & 8) != 0 ? ContentColors.current(composer) : tint;
        draw(icon, contentDescription, m, t, composer, changed);
        composer.endGroup(false);
    }

    /** Icon with every parameter given: a layout node sized and painted by an IconElement. */
    public static void draw(VectorIcon icon, String contentDescription, UiModifier modifier, long tint, UiComposer composer, int changed) {
        composer.startRestartGroup(-1092052280);
        NodeEmitter.layout(composer, TextComposable.EMPTY, modifier.then(new IconElement(icon, contentDescription, tint)), null);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DelegatingLambda(icon, contentDescription, modifier, tint, changed, (byte) 0);
        }
    }

    /** Sizes the layout to the icon's default size (within the constraints), paints the icon tinted and describes it. */
    static final class IconNode extends ModifierNode implements MeasureNode, EventSink, SemanticsProvider {
        VectorIcon icon;
        String description;
        long tint;
        VectorPainter painter;

        @Override
        public LayoutResult measure(MeasureContext scope, MeasurableItem input, long c) {
            float density = scope.getDensity();
            if (painter == null || painter.icon != icon || painter.density != density) {
                painter = new VectorPainter(icon, density);
            }
            // Width and height are each coerced into the constraints separately, so the aspect
            // ratio can change; Material3's Icon scales the intrinsic size to fit and keeps the
            // ratio.
            int width = ConstraintsUtil.constrainWidth(c, Math.round(icon.defaultWidth * density));
            int height = ConstraintsUtil.constrainHeight(c, Math.round(icon.defaultHeight * density));
            PlaceableItem placeable = input.measure(ConstraintsUtil.create(width, width, height, height));
            return scope.layout(width, height, Collections.emptyMap(), placer -> {
                ItemPlacer.paintOffset((ItemPlacer) placer, placeable, 0, 0);
                return Unit.INSTANCE;
            });
        }

        @Override
        public void onEvent(DrawScope scope) {
            if (painter != null) {
                TintFilter filter = tint == Colors.UNSPECIFIED ? null : new TintFilter(VectorIconBuilder.SRC_IN, tint);
                // The vector is stretched over the whole layout size, unlike Material3's Icon,
                // which paints it with ContentScale.Fit, centred.
                painter.draw(scope.context, scope.getSize(), 1f, filter);
            }
            scope.drawContent();
        }

        @Override
        public void applySemantics(SemanticsReceiver receiver) {
            // Only the content description is set here; Material3's Icon also sets Role.Image with
            // it.
            if (description != null) {
                receiver.set(SemanticsKeys.CONTENT_DESCRIPTION, Collections.singletonList(description));
            }
        }
    }

    static final class IconElement extends ModifierElement {
        final VectorIcon icon;
        final String description;
        final long tint;

        IconElement(VectorIcon icon, String description, long tint) {
            this.icon = icon;
            this.description = description;
            this.tint = tint;
        }

        @Override
        public ModifierNode create() {
            IconNode node = new IconNode();
            update(node);
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            IconNode n = (IconNode) node;
            boolean resize = n.icon != null && n.icon != icon;
            n.icon = icon;
            n.description = description;
            n.tint = tint;
            if (n.layoutNode != null) {
                if (resize) {
                    n.layoutNode.invalidateMeasure();
                }
                n.layoutNode.invalidateDraw();
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof IconElement && ((IconElement) other).icon == icon && ((IconElement) other).tint == tint
                    && Objects.equals(((IconElement) other).description, description);
        }

        @Override
        public int hashCode() {
            return Objects.hash(icon, description, tint);
        }
    }
}
