// Stand-in for Material3: Button, TextButton, IconButton, HorizontalDivider and the ripple indication of its clickable components.
package unnamed;

public final class Buttons {
    private Buttons() {
    }

    /** ripple(bounded): a theme-aware ripple node (SelectableSurface) drawing its press in the content colour where it is. */
    public static IndicationFactory ripple(boolean bounded) {
        return source -> {
            SelectableSurface[] node = new SelectableSurface[1];
            node[0] = new SelectableSurface(source, bounded, Float.NaN, () -> ((ColorValue) node[0].currentValueOf(ContentColors.LOCAL)).packed);
            return node[0];
        };
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content): a filled pill in the
     * primary colour with its content (a RowScope lambda) centred in labelLarge; a tap calls onClick. colors, elevation
     * and border take Material's defaults. Defaults bits: 2 modifier, 4 enabled, 8 shape, 128 contentPadding.
     */
    public static void button(Labelled onClick, UiModifier modifier, boolean enabled, ShapeSpec shape, Object colors, Object elevation,
            Object border, PaddingValues contentPadding, ConfirmDialogHost content, UiComposer composer, int changed, int defaults) {
        composer.startReplaceGroup(650121315);
        ColorPalette scheme = ColorPalette.current(composer);
        boolean on = (defaults & 4) != 0 || enabled;
        long onSurface = ColorPalette.packed(scheme.onSurface);
        long container = on ? ColorPalette.packed(scheme.primary) : Colors.withAlpha(0.12f, onSurface);
        long contentColor = on ? ColorPalette.packed(scheme.onPrimary) : Colors.withAlpha(0.38f, onSurface);
        PaddingValues padding = (defaults & 128) != 0 || contentPadding == null ? new PaddingValuesImpl(24f, 8f, 24f, 8f) : contentPadding;
        clickableSurface(onClick, (defaults & 2) != 0 ? null : modifier, on, (defaults & 8) != 0 || shape == null ? new ShapeSpec(20f) : shape,
                container, contentColor, padding, content, composer);
        composer.endGroup(false);
    }

    /**
     * TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content): Button without container, in primary;
     * colors take Material's defaults. Defaults bits: 2 modifier, 4 enabled, 8 shape, 128 contentPadding.
     */
    public static void textButton(Labelled onClick, UiModifier modifier, boolean enabled, ShapeSpec shape, Object colors,
            PaddingValues contentPadding, ConfirmDialogHost content, UiComposer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1776134358);
        ColorPalette scheme = ColorPalette.current(composer);
        boolean on = (defaults & 4) != 0 || enabled;
        long contentColor = on ? ColorPalette.packed(scheme.primary) : Colors.withAlpha(0.38f, ColorPalette.packed(scheme.onSurface));
        PaddingValues padding = (defaults & 128) != 0 || contentPadding == null ? new PaddingValuesImpl(12f, 8f, 12f, 8f) : contentPadding;
        clickableSurface(onClick, (defaults & 2) != 0 ? null : modifier, on, (defaults & 8) != 0 || shape == null ? new ShapeSpec(20f) : shape,
                Colors.UNSPECIFIED, contentColor, padding, content, composer);
        composer.endGroup(false);
    }

    /**
     * OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content): no container, a 1dp
     * outline, content in primary. Defaults bits: 2 modifier, 4 enabled, 8 shape, 64 contentPadding.
     */
    public static void outlinedButton(Labelled onClick, UiModifier modifier, boolean enabled, ShapeSpec shape, Object colors, Object border,
            PaddingValues contentPadding, ConfirmDialogHost content, UiComposer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1463479713);
        ColorPalette scheme = ColorPalette.current(composer);
        boolean on = (defaults & 4) != 0 || enabled;
        long onSurface = ColorPalette.packed(scheme.onSurface);
        long contentColor = on ? ColorPalette.packed(scheme.primary) : Colors.withAlpha(0.38f, onSurface);
        ShapeSpec s = (defaults & 8) != 0 || shape == null ? new ShapeSpec(20f) : shape;
        long outline = on ? ColorPalette.packed(scheme.outlineVariant) : Colors.withAlpha(0.12f, onSurface);
        UiModifier m = BorderElement.border((defaults & 2) != 0 || modifier == null ? ModifierBase.INSTANCE : modifier, 1f, outline, s);
        PaddingValues padding = (defaults & 64) != 0 || contentPadding == null ? new PaddingValuesImpl(24f, 8f, 24f, 8f) : contentPadding;
        clickableSurface(onClick, m, on, s, Colors.UNSPECIFIED, contentColor, padding, content, composer);
        composer.endGroup(false);
    }

    /** The surface of a button: at least 58x40dp, clickable with a ripple, its content centred in labelLarge. */
    private static void clickableSurface(Labelled onClick, UiModifier modifier, boolean enabled, ShapeSpec shape, long container, long contentColor,
            PaddingValues padding, ConfirmDialogHost content, UiComposer composer) {
        UiModifier m = ClickableModifiers.clickable(modifier == null ? ModifierBase.INSTANCE : modifier, null, ripple(true), enabled, null,
                NodeRole.Button, onClick);
        TextStyleSpec label = ((TypeScale) composer.consume(TypeScaleLocals.LOCAL)).label;
        SurfaceBox.content(m, shape, container, contentColor, 0f, 0f, (c, ch) -> {
            TextStyleProvider.provideContent(contentColor, label, (c2, ch2) -> {
                NodeEmitter.layout((UiComposer) c2, CENTERED_ROW, Paddings.padding(new SizeModifier(58f, 40f), padding), (c3, ch3) -> {
                    content.invoke(ROW_SCOPE, c3, 0);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }, (UiComposer) c, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    /**
     * IconButton(onClick, modifier, enabled, colors, interactionSource, content): a 48dp target (the minimum touch size) with the icon (content)
     * centred and an unbounded ripple; disabled content is at 38%. Defaults bits: 2 modifier, 4 enabled.
     */
    public static void iconButton(Labelled onClick, UiModifier modifier, boolean enabled, Object colors, InteractionSource interactionSource,
            ComposeContent content, UiComposer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1142734006);
        boolean on = (defaults & 4) != 0 || enabled;
        long contentColor = ContentColors.current(composer);
        UiModifier m = ClickableModifiers.clickable((defaults & 2) != 0 || modifier == null ? ModifierBase.INSTANCE : modifier, interactionSource,
                ripple(false), on, null, NodeRole.Button, onClick).then(new SizeModifier(48f, 48f));
        composer.startProvider(ContentColors.LOCAL, new ColorValue(on ? contentColor : Colors.withAlpha(0.38f, contentColor)));
        NodeEmitter.layout(composer, CENTERED_ROW, m, content);
        composer.endProvider();
        composer.endGroup(false);
    }

    /** HorizontalDivider(modifier, thickness, color): a full-width line; thickness 0 is 1dp, an unset colour is outlineVariant. */
    public static void divider(UiModifier modifier, float thickness, long color, UiComposer composer, int changed) {
        composer.startReplaceGroup(1662509216);
        float dp = thickness > 0f ? thickness : 1f;
        long c = color != 0L && color != Colors.UNSPECIFIED ? color : ColorPalette.packed(ColorPalette.current(composer).outlineVariant);
        UiModifier m = (modifier == null ? ModifierBase.INSTANCE : modifier).then(new LineElement(dp, c));
        NodeEmitter.layout(composer, TextComposable.EMPTY, m, null);
        composer.endGroup(false);
    }

    /** The receiver handed to a button's RowScope content. */
    static final Object ROW_SCOPE = new Object();

    /** Children side by side, centred in the layout on both axes. */
    static final LayoutMeasurePolicy CENTERED_ROW = (scope, measurables, c) -> {
        java.util.List<PlaceableItem> placeables = new java.util.ArrayList<>();
        int total = 0, height = 0;
        for (Object o : measurables) {
            PlaceableItem p = ((MeasurableItem) o).measure(ConstraintsUtil.create(0, ConstraintsUtil.maxWidth(c), 0, ConstraintsUtil.maxHeight(c)));
            placeables.add(p);
            total += p.width;
            height = Math.max(height, p.height);
        }
        int w = ConstraintsUtil.constrainWidth(c, total), h = ConstraintsUtil.constrainHeight(c, height);
        int rowWidth = total;
        return scope.layout(w, h, java.util.Collections.emptyMap(), placer -> {
            int x = (w - rowWidth) / 2;
            for (PlaceableItem p : placeables) {
                ItemPlacer.paintOffset((ItemPlacer) placer, p, x, (h - p.height) / 2);
                x += p.width;
            }
            return Unit.INSTANCE;
        });
    };

    /** A divider's line: as wide as allowed, thickness dp high, filled with the colour. */
    static final class LineElement extends ModifierElement {
        final float thickness;
        final long color;

        LineElement(float thickness, long color) {
            this.thickness = thickness;
            this.color = color;
        }

        @Override
        public ModifierNode create() {
            LineNode node = new LineNode();
            update(node);
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((LineNode) node).thickness = thickness;
            ((LineNode) node).color = color;
            NodeUtils.invalidateMeasure(node);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof LineElement && ((LineElement) other).thickness == thickness && ((LineElement) other).color == color;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(thickness) * 31 + Long.hashCode(color);
        }
    }

    static final class LineNode extends ModifierNode implements MeasureNode, EventSink {
        float thickness;
        long color;

        @Override
        public LayoutResult measure(MeasureContext scope, MeasurableItem input, long c) {
            int w = ConstraintsUtil.hasBoundedWidth(c) ? ConstraintsUtil.maxWidth(c) : ConstraintsUtil.minWidth(c);
            int h = ConstraintsUtil.constrainHeight(c, Math.max(1, Math.round(thickness * scope.getDensity())));
            PlaceableItem p = input.measure(ConstraintsUtil.create(w, w, h, h));
            return scope.layout(w, h, java.util.Collections.emptyMap(), placer -> {
                ItemPlacer.paintOffset((ItemPlacer) placer, p, 0, 0);
                return Unit.INSTANCE;
            });
        }

        @Override
        public void onEvent(DrawScope scope) {
            android.graphics.Paint paint = new android.graphics.Paint();
            paint.setColor(Colors.argb(color));
            long size = scope.getSize();
            scope.canvas().drawRect(0f, 0f, Geometry.x(size), Geometry.y(size), paint);
            scope.drawContent();
        }
    }
}
