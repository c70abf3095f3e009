/*
 * Both builders open a replace group with their own fixed key, emit their layout, and close the
 * group. Both use the private lines helper for the title and subtitle, so the two rows share the
 * same text styling.
 */
package unnamed;

/** List rows: a row with a switch (itemRow), a card with a title and a line under it (deviceCard). */
public final class ListContent {
    private ListContent() {
    }

    /** The model's title and subtitle; a tap runs onClick, the switch reports its new state to onChange. */
    public static void itemRow(ScreenModel model, Invokable onChange, Labelled onClick, UiComposer composer, int changed) {
        // The two builders use different group keys, so a row and a card at the same place in a
        // list are not treated as the same group.
        composer.startReplaceGroup(-1580117221);
        UiModifier row = LayoutModifiers.fillMaxWidth(ModifierBase.INSTANCE);
        if (onClick != null) {
            // Without onClick the row is laid out the same but does not respond to taps.
            row = ClickableModifiers.clickable(row, true, null, onClick, 6);
        }
        NodeEmitter.layout(composer, RowPolicy.measurePolicy(Arrangements.START, JobKey.CENTER_VERTICALLY, composer, 0), Paddings.padding(row, 16.0F, 8.0F, 0), (c, ch) -> {
            UiComposer inner = (UiComposer) c;
            // The column has weight 1 with fill on, so it takes the row's spare width and pushes
            // the switch, when there is one, to the end.
            NodeEmitter.layout(inner, ColumnPolicy.measurePolicy(Arrangements.TOP, JobKey.START, inner, 0), new WeightModifier(1.0F, true), (c2, ch2) -> {
                lines((UiComposer) c2, model.title, model.subtitle);
                return Unit.INSTANCE;
            });
            // A null onChange leaves the row with text only.
            if (onChange != null) {
                Switches.toggle(model.checked, onChange, null, true, null, inner, 0, 2 | 8 | 16);
            }
            return Unit.INSTANCE;
        });
        composer.endGroup(false);
    }

    /** A card with the title over the subtitle (a connection's name and its address). */
    public static void deviceCard(ConnectionState connection, String title, String subtitle, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1580117222);
        ColorPalette palette = ColorPalette.current(composer);
        long color = palette.surfaceVariant();
        // The surfaceVariant colour is the card's background, and its resolved colour is passed as
        // the content colour.
        SurfaceBox.content(Paddings.padding(LayoutModifiers.fillMaxWidth(ModifierBase.INSTANCE), 8.0F), new ShapeSpec(12.0F), color,
                ColorResolver.resolve(color, composer), 0.0F, 0.0F, (c, ch) -> {
                    UiComposer inner = (UiComposer) c;
                    NodeEmitter.layout(inner, ColumnPolicy.measurePolicy(Arrangements.TOP, JobKey.START, inner, 0),
                            Paddings.padding(ModifierBase.INSTANCE, 16.0F), (c2, ch2) -> {
                                lines((UiComposer) c2, title, subtitle);
                                return Unit.INSTANCE;
                            });
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        composer.endGroup(false);
    }

    /**
     * Reads the body and caption styles from the composer's TypeScale local. A null title is drawn
     * as an empty line, and a null or empty subtitle draws no second line.
     */
    private static void lines(UiComposer c, String title, String subtitle) {
        TypeScale type = (TypeScale) c.consume(TypeScaleLocals.LOCAL);
        TextComposable.text(title == null ? "" : title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.bodyStyle, c, 0, 0, 131070);
        if (subtitle != null && !subtitle.isEmpty()) {
            TextComposable.text(subtitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.captionStyle, c, 0, 0, 131070);
        }
    }
}
