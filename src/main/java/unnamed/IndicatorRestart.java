/*
 * Lets the restart scope call showIndicator again with the arguments it captured when the tile was
 * first composed.
 */
package unnamed;

/** Recomposes DeviceIconCatalog.showIndicator with the same arguments (its restart scope's update block). */
public final class IndicatorRestart implements ComposeContent {
    private final UiModifier modifier;
    private final Icon icon;
    private final String label;
    private final Labelled tint;
    private final float scale;
    private final Labelled altTint;
    /**
     * The changed mask of the first call, which is reused on every recomposition.
     */
    private final int changed;

    public IndicatorRestart(UiModifier modifier, Icon icon, String label, Labelled tint, float scale, Labelled altTint, int changed) {
        this.modifier = modifier;
        this.icon = icon;
        this.label = label;
        this.tint = tint;
        this.scale = scale;
        this.altTint = altTint;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Setting bit 0 before updateChangedFlags marks the call as forced. A captured mask of 0
        // is passed on as 1.
        DeviceIconCatalog.showIndicator(modifier, icon, label, tint, scale, altTint, (UiComposer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
