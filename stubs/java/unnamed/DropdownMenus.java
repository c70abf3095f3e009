// Stand-in for Material3: DropdownMenu (a popup window holding the menu's surface and column) and DropdownMenuItem.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DropdownMenus {
    /** DropdownMenuItemDefaultMinWidth/MaxWidth/MinHeight in dp. */
    static final float MIN_WIDTH = 112f, MAX_WIDTH = 280f, MIN_HEIGHT = 48f;

    private DropdownMenus() {
    }

    /**
     * DropdownMenu(expanded, onDismissRequest, modifier, content): while expanded, a popup shows the items (content, a
     * ColumnScope lambda) on the theme's menu surface; back or a tap outside calls onDismissRequest.
     */
    public static void dropdownMenu(boolean expanded, Labelled onDismissRequest, UiModifier modifier, ConfirmDialogHost content,
            UiComposer composer, int changed) {
        dropdownMenu(expanded, false, onDismissRequest, modifier, content, composer);
    }

    /** matchAnchor: ExposedDropdownMenu's matchTextFieldWidth. */
    static void dropdownMenu(boolean expanded, boolean matchAnchor, Labelled onDismissRequest, UiModifier modifier, ConfirmDialogHost content,
            UiComposer composer) {
        composer.startReplaceGroup(-1340101826);
        Object state = composer.rememberedValue();
        if (state == ComposerDefaults.EMPTY) {
            state = new ObservableState(Boolean.FALSE);
            composer.updateRememberedValue(state);
        }
        ObservableState expandedState = (ObservableState) state;
        expandedState.store(Boolean.valueOf(expanded));
        if (expanded) {
            Object origin = composer.rememberedValue();
            if (origin == ComposerDefaults.EMPTY) {
                origin = StateFactory.mutableStateOf(Long.valueOf(0L));
                composer.updateRememberedValue(origin);
            }
            FloatRange scroll = ModifierExtensions.rememberScroll(composer);
            ColorPalette scheme = ColorPalette.current(composer);
            StyledContainerContent popupContent = new StyledContainerContent(modifier == null ? ModifierBase.INSTANCE : modifier, expandedState,
                    (MutableStateRef) origin, scroll, new ShapeSpec(4f), ColorPalette.packed(scheme.surfaceContainerHigh), 3f, content);
            WindowHost.show(true, matchAnchor, onDismissRequest, ComposableLambdas.rememberLambda(-1920466432, popupContent, composer), composer);
        }
        composer.endGroup(false);
    }

    /**
     * DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding): a row at least
     * 48dp high and 112dp wide that calls onClick on a tap. Defaults bits: 4 modifier, 8 leadingIcon, 16 trailingIcon,
     * 32 enabled, 64 colors, 128 contentPadding.
     */
    public static void menuItem(ComposeContent text, Labelled onClick, UiModifier modifier, ComposeContent leadingIcon, ComposeContent trailingIcon,
            boolean enabled, SixPartKey colors, PaddingValues contentPadding, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(1826340448);
        UiModifier m = (defaults & 4) != 0 || modifier == null ? ModifierBase.INSTANCE : modifier;
        ComposeContent leading = (defaults & 8) != 0 ? null : leadingIcon;
        ComposeContent trailing = (defaults & 16) != 0 ? null : trailingIcon;
        boolean on = (defaults & 32) != 0 || enabled;
        SixPartKey c = (defaults & 64) != 0 || colors == null ? itemColors(composer) : colors;
        PaddingValues padding = (defaults & 128) != 0 || contentPadding == null ? new PaddingValuesImpl(12f, 0f, 12f, 0f) : contentPadding;
        UiModifier row = Paddings.padding(ClickableModifiers.clickable(m, null, Buttons.ripple(true), on, null, null, onClick), padding);
        TextStyleSpec label = ((TypeScale) composer.consume(TypeScaleLocals.LOCAL)).label;
        NodeEmitter.layout(composer, ITEM_ROW, row, (c1, ch) -> {
            UiComposer inner = (UiComposer) c1;
            slot(inner, leading, on ? c.secondPart : c.fifthPart, null, 1);
            slot(inner, text, on ? c.firstPart : c.fourthPart, label, 2);
            slot(inner, trailing, on ? c.thirdPart : c.sixthPart, null, 3);
            return Unit.INSTANCE;
        });
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FieldLayoutLambda(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, changed, defaults);
        }
    }

    /**
     * MenuDefaults.itemColors() as the first commit's MenuItemColors (SixPartKey: text, leading icon, trailing icon, then the
     * three disabled ones): onSurface text, onSurfaceVariant icons, 38% when disabled.
     */
    static SixPartKey itemColors(UiComposer composer) {
        ColorPalette scheme = ColorPalette.current(composer);
        long onSurface = ColorPalette.packed(scheme.onSurface);
        long variant = scheme.onSurfaceVariant();
        long disabled = Colors.withAlpha(0.38f, onSurface);
        return new SixPartKey(onSurface, variant, variant, disabled, disabled, disabled);
    }

    /** One slot of an item in its content colour (and text style), tagged with its place in the row. */
    static void slot(UiComposer composer, ComposeContent content, long color, TextStyleSpec style, int place) {
        composer.startReplaceGroup(place);
        if (content != null) {
            ComposeContent box = (c, ch) -> {
                NodeEmitter.layout((UiComposer) c, NodeEmitter.STACK, new Slot(place), content);
                return Unit.INSTANCE;
            };
            if (style != null) {
                TextStyleProvider.provideContent(color, style, box, composer, 0);
            } else {
                composer.startProvider(ContentColors.LOCAL, new ColorValue(color));
                box.invoke(composer, 0);
                composer.endProvider();
            }
        }
        composer.endGroup(false);
    }

    /** Parent data of an item's slot: 1 leading, 2 text, 3 trailing. */
    static final class Slot extends ModifierElement {
        final int place;

        Slot(int place) {
            this.place = place;
        }

        @Override
        public ModifierNode create() {
            SlotNode node = new SlotNode();
            node.place = place;
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((SlotNode) node).place = place;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Slot && ((Slot) other).place == place;
        }

        @Override
        public int hashCode() {
            return place;
        }
    }

    static final class SlotNode extends ModifierNode implements ValueMapper {
        int place;

        @Override
        public Object mapValue(Object value) {
            return Integer.valueOf(place);
        }
    }

    /** The item's row: leading icon, text filling the rest (12dp after the leading icon), trailing icon; centred vertically. */
    static final LayoutMeasurePolicy ITEM_ROW = (scope, measurables, c) -> {
        float d = scope.getDensity();
        int gap = Math.round(12f * d);
        int minW = Math.max(ConstraintsUtil.minWidth(c), Math.round(MIN_WIDTH * d));
        int maxW = ConstraintsUtil.hasBoundedWidth(c) ? ConstraintsUtil.maxWidth(c) : Math.round(MAX_WIDTH * d);
        int height = Math.max(ConstraintsUtil.minHeight(c), Math.round(MIN_HEIGHT * d));
        PlaceableItem lead = null, text = null, trail = null;
        MeasurableItem textM = null;
        int used = 0;
        for (Object o : measurables) {
            MeasurableItem m = (MeasurableItem) o;
            int place = m.getParentData() instanceof Integer ? (Integer) m.getParentData() : 2;
            if (place == 2) {
                textM = m;
                continue;
            }
            PlaceableItem p = m.measure(ConstraintsUtil.create(0, maxW, 0, ConstraintsUtil.maxHeight(c)));
            used += p.width + gap;
            if (place == 1) {
                lead = p;
            } else {
                trail = p;
            }
            height = Math.max(height, p.height);
        }
        int textMax = Math.max(0, maxW - used);
        if (textM != null) {
            text = textM.measure(ConstraintsUtil.create(0, textMax, 0, ConstraintsUtil.maxHeight(c)));
            height = Math.max(height, text.height);
        }
        int content = used + (text != null ? text.width : 0);
        int width = Math.max(minW, Math.min(maxW, content));
        int h = ConstraintsUtil.constrainHeight(c, height);
        PlaceableItem l = lead, t = text, r = trail;
        return scope.layout(width, h, Collections.emptyMap(), placer -> {
            int x = 0;
            if (l != null) {
                ItemPlacer.paintOffset((ItemPlacer) placer, l, x, (h - l.height) / 2);
                x += l.width + gap;
            }
            if (t != null) {
                ItemPlacer.paintOffset((ItemPlacer) placer, t, x, (h - t.height) / 2);
            }
            if (r != null) {
                ItemPlacer.paintOffset((ItemPlacer) placer, r, width - r.width, (h - r.height) / 2);
            }
            return Unit.INSTANCE;
        });
    };

    /**
     * DropdownMenuContent: the menu's surface (shape, colour) with its items in a column 8dp from top and bottom, as wide as
     * the widest item (112dp to 280dp), scrolling when taller than the window.
     */
    static void content(UiModifier modifier, ObservableState expandedState, MutableStateRef transformOrigin, FloatRange scroll, ShapeSpec shape,
            long containerColor, float tonalElevation, ConfirmDialogHost items, UiComposer composer) {
        // No enter animation: the menu is at once in its expanded state.
        expandedState.secondValueState.setValue(expandedState.getPeekValue());
        ComposeContent column = (c, ch) -> {
            UiModifier m = ModifierExtensions.verticalScroll(Paddings.padding(modifier, 0f, 8f, 0f, 8f), scroll);
            NodeEmitter.layout((UiComposer) c, MENU_COLUMN, m, (c2, ch2) -> {
                items.invoke(COLUMN_SCOPE, c2, 0);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        SurfaceBox.content(ModifierBase.INSTANCE, shape, containerColor, 0L, tonalElevation, 0f, column, composer, 0, 8 | 32);
    }

    /** The receiver handed to a menu's ColumnScope content. */
    static final Object COLUMN_SCOPE = new Object();

    /** The menu's column: every item as wide as the widest (within 112dp..280dp and the constraints), stacked. */
    static final LayoutMeasurePolicy MENU_COLUMN = (scope, measurables, c) -> {
        float d = scope.getDensity();
        int widest = 0;
        for (Object o : measurables) {
            widest = Math.max(widest, ((MeasurableItem) o).maxIntrinsicWidth(ConstraintsUtil.INFINITY));
        }
        int maxW = ConstraintsUtil.hasBoundedWidth(c) ? ConstraintsUtil.maxWidth(c) : Math.round(MAX_WIDTH * d);
        int width = Math.max(ConstraintsUtil.minWidth(c), Math.min(maxW, Math.max(Math.round(MIN_WIDTH * d), widest)));
        List<PlaceableItem> placeables = new ArrayList<>();
        int height = 0;
        for (Object o : measurables) {
            PlaceableItem p = ((MeasurableItem) o).measure(ConstraintsUtil.create(width, width, 0, ConstraintsUtil.INFINITY));
            placeables.add(p);
            height += p.height;
        }
        int h = ConstraintsUtil.constrainHeight(c, height);
        return scope.layout(width, h, Collections.emptyMap(), placer -> {
            int y = 0;
            for (PlaceableItem p : placeables) {
                ItemPlacer.paintOffset((ItemPlacer) placer, p, 0, y);
                y += p.height;
            }
            return Unit.INSTANCE;
        });
    };

    /**
     * DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
     * tonalElevation, content): the parameters after modifier take Material's defaults here.
     */
    public static void show(boolean expanded, Labelled onDismissRequest, UiModifier modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, ConfirmDialogHost content,
            UiComposer composer, int changed) {
        dropdownMenu(expanded, onDismissRequest, modifier, content, composer, changed);
    }
}
