/*
 * Captures the twelve arguments of a labelled-item tile, plus its changed mask, so the restart
 * scope can call showLabeledItem again with exactly those values. The fields are private and
 * final, so each recomposition repeats the first call's inputs, and a change means building a new
 * instance.
 */
package unnamed;

/** Recomposes DeviceIconCatalog.showLabeledItem with the same arguments (its restart scope's update block). */
public final class LabeledItemRestart implements ComposeContent {
    private final UiModifier modifier;
    private final Icon icon;
    private final String label;
    private final String value;
    private final String unit;
    private final RangeState state;
    private final boolean showTrailing;
    private final ColorValue accent;
    private final float scale;
    private final Labelled tint;
    private final boolean showIcon;
    private final Labelled altTint;
    /**
     * The first call's changed mask, which is reused unchanged on every restart.
     */
    private final int changed;

    public LabeledItemRestart(UiModifier modifier, Icon icon, String label, String value, String unit, RangeState state, boolean showTrailing,
            ColorValue accent, float scale, Labelled tint, boolean showIcon, Labelled altTint, int changed) {
        this.modifier = modifier;
        this.icon = icon;
        this.label = label;
        this.value = value;
        this.unit = unit;
        this.state = state;
        this.showTrailing = showTrailing;
        this.accent = accent;
        this.scale = scale;
        this.tint = tint;
        this.showIcon = showIcon;
        this.altTint = altTint;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Bit 0 is set before updateChangedFlags, so a captured mask of 0 is passed on as 1.
        DeviceIconCatalog.showLabeledItem(modifier, icon, label, value, unit, state, showTrailing, accent, scale, tint, showIcon, altTint,
                (UiComposer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
