// Stand-in for Material3: ListItem, a full-width row of leading content, headline over supporting text, and trailing content.
package unnamed;

public final class ListItems {
    private ListItems() {
    }

    /**
     * ListItem(headlineContent, modifier, supportingContent, leadingContent, trailingContent, colors). Defaults bits follow the
     * Kotlin parameters (overlineContent, tonal and shadow elevation unused): 2 modifier, 8 supporting, 16 leading, 32 trailing,
     * 64 colors. At least 56dp high (72dp with supporting text), 16dp from the sides.
     */
    public static void item(ComposeContent headline, UiModifier modifier, ComposeContent supporting, ComposeContent leading, ComposeContent trailing,
            Object colors, UiComposer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1647707763);
        UiModifier m = (defaults & 2) != 0 || modifier == null ? ModifierBase.INSTANCE : modifier;
        ComposeContent support = (defaults & 8) != 0 ? null : supporting;
        ComposeContent lead = (defaults & 16) != 0 ? null : leading;
        ComposeContent trail = (defaults & 32) != 0 ? null : trailing;
        ColorPalette palette = ColorPalette.current(composer);
        TypeScale type = (TypeScale) composer.consume(TypeScaleLocals.LOCAL);
        long onSurface = ColorPalette.packed(palette.onSurface), variant = palette.onSurfaceVariant();
        UiModifier row = Paddings.padding(LayoutModifiers.paddingVerticalPair(m.then(LayoutModifiers.fillHorizontal), support != null ? 72.0F : 56.0F, Float.NaN), 16.0F, 8.0F, 0);
        NodeEmitter.layout(composer, DropdownMenus.ITEM_ROW, row, (c, ch) -> {
            UiComposer inner = (UiComposer) c;
            slot(inner, lead, 1, variant);
            slot(inner, (c2, ch2) -> {
                UiComposer texts = (UiComposer) c2;
                NodeEmitter.layout(texts, ColumnPolicy.measurePolicy(Arrangements.TOP, JobKey.START, texts, 0), ModifierBase.INSTANCE, (c3, ch3) -> {
                    TextStyleProvider.provideContent(onSurface, type.bodyStyle, headline, (UiComposer) c3, 0);
                    ((UiComposer) c3).startReplaceGroup(4);
                    if (support != null) {
                        TextStyleProvider.provideContent(variant, type.detail, support, (UiComposer) c3, 0);
                    }
                    ((UiComposer) c3).endGroup(false);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }, 2, onSurface);
            slot(inner, trail, 3, variant);
            return Unit.INSTANCE;
        });
        composer.endGroup(false);
    }

    /** A slot of the row (DropdownMenus.Slot place) in its content colour. */
    private static void slot(UiComposer composer, ComposeContent content, int place, long color) {
        composer.startReplaceGroup(place);
        if (content != null) {
            composer.startProvider(ContentColors.LOCAL, new ColorValue(color));
            NodeEmitter.layout(composer, NodeEmitter.STACK, new DropdownMenus.Slot(place), content);
            composer.endProvider();
        }
        composer.endGroup(false);
    }
}
