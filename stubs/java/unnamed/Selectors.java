// Stand-in for Material3: SingleChoiceSegmentedButtonRow and SegmentedButton, joined outlined buttons of which one is selected.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Selectors {
    /** The receiver handed to a row's content (SingleChoiceSegmentedButtonRowScope). */
    public static final Object ROW_SCOPE = new Object();

    private Selectors() {
    }

    /** SingleChoiceSegmentedButtonRow(modifier, space, content): the buttons side by side in equal widths, at least 40dp high. */
    public static void segmentedRow(UiModifier modifier, float space, ComposeLambda content, UiComposer composer, int changed) {
        NodeEmitter.layout(composer, ROW, modifier != null ? modifier : ModifierBase.INSTANCE, (c, ch) -> content.invoke(ROW_SCOPE, c, 0));
    }

    /**
     * SegmentedButton(selected, onClick, shape, label) in a row: outlined, filled with the secondary container colour and
     * its label led by a check mark while selected; a tap selects it (onClick). shape is the button's place: 0 first, 1 middle, 2 last, 3 alone.
     */
    public static void segmentedButton(Object scope, boolean selected, Labelled onClick, int shape, ComposeContent label, UiComposer composer) {
        composer.startReplaceGroup(-1226380290);
        ColorPalette palette = ColorPalette.current(composer);
        float start = shape == 0 || shape == 3 ? 20.0F : 0.0F, end = shape >= 2 ? 20.0F : 0.0F;
        ShapeSpec outline = new ShapeSpec(start, end, end, start);
        long fill = selected ? ColorPalette.packed(palette.secondaryContainer) : Colors.UNSPECIFIED;
        long text = selected ? ColorPalette.packed(palette.onSecondaryContainer) : ColorPalette.packed(palette.onSurface);
        UiModifier m = ClickableModifiers.selectable(BorderElement.border(ModifierBase.INSTANCE, 1.0F, palette.onSurfaceVariant(), outline), selected, true,
                NodeRole.RadioButton, onClick);
        SurfaceBox.content(m, outline, fill, text, 0.0F, 0.0F, (c, ch) -> {
            UiComposer inner = (UiComposer) c;
            NodeEmitter.layout(inner, Buttons.CENTERED_ROW, Paddings.padding(ModifierBase.INSTANCE, 12.0F, 8.0F, 0),
                    (c2, ch2) -> {
                        if (selected) { // the check mark before a selected segment's label, 8dp from it
                            IconPainter.icon(check(), null, null, text, (UiComposer) c2, 0, 4);
                            Spacers.spacer((UiComposer) c2, new SizeModifier(8.0F, 0.0F));
                        }
                        TextStyleProvider.provideContent(text, ((TypeScale) inner.consume(TypeScaleLocals.LOCAL)).label, label, (UiComposer) c2, 0);
                        return Unit.INSTANCE;
                    });
            return Unit.INSTANCE;
        }, composer, 0, 0);
        composer.endGroup(false);
    }

    private static VectorIcon check;

    /** The 18dp check mark of a selected segment (SegmentedButtonDefaults.Icon), built once. */
    private static VectorIcon check() {
        if (check == null) {
            check = IconPlaceholders.polygon("Filled.Check", 18.0F, new float[]{3, 13.5F, 5, 11.5F, 9.5F, 16, 19, 6.5F, 21, 8.5F, 9.5F, 20});
        }
        return check;
    }

    /** Equal widths filling the row (or each its widest child when unbounded), all as high as the highest and at least 40dp. */
    static final LayoutMeasurePolicy ROW = (scope, measurables, c) -> {
        int n = Math.max(1, measurables.size());
        int widest = 0;
        for (Object o : measurables) {
            widest = Math.max(widest, ((MeasurableItem) o).maxIntrinsicWidth(ConstraintsUtil.INFINITY));
        }
        int each = ConstraintsUtil.hasBoundedWidth(c) ? ConstraintsUtil.maxWidth(c) / n : widest;
        int height = Math.max(ConstraintsUtil.minHeight(c), Math.round(40.0F * scope.getDensity()));
        for (Object o : measurables) {
            height = Math.max(height, ((MeasurableItem) o).maxIntrinsicHeight(each));
        }
        int h = ConstraintsUtil.constrainHeight(c, height);
        List<PlaceableItem> placeables = new ArrayList<>();
        for (Object o : measurables) {
            placeables.add(((MeasurableItem) o).measure(ConstraintsUtil.create(each, each, h, h)));
        }
        int width = Math.max(ConstraintsUtil.minWidth(c), each * measurables.size());
        return scope.layout(width, h, Collections.emptyMap(), placer -> {
            int x = 0;
            for (PlaceableItem p : placeables) {
                ItemPlacer.paintOffset((ItemPlacer) placer, p, x, 0);
                x += each;
            }
            return Unit.INSTANCE;
        });
    };
}
