/*
 * Holds the arguments of one DeviceIconCatalog.showToggleItem call, so the composition can run
 * that call again with the same values when its restart scope is invalidated.
 */
package unnamed;

/** Recomposes DeviceIconCatalog.showToggleItem with the same arguments (its restart scope's update block). */
public final class ToggleItemRestart implements ComposeContent {
    private final UiModifier modifier;
    private final Icon icon;
    private final String label;
    private final boolean state;
    private final Labelled tint;
    private final float scale;
    private final Labelled altTint;
    /**
     * The changed flags of the original call, reused on each replay.
     */
    private final int changed;

    public ToggleItemRestart(UiModifier modifier, Icon icon, String label, boolean state, Labelled tint, float scale, Labelled altTint, int changed) {
        this.modifier = modifier;
        this.icon = icon;
        this.label = label;
        this.state = state;
        this.tint = tint;
        this.scale = scale;
        this.altTint = altTint;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // OR-ing 1 sets bit 0 before Bits.updateChangedFlags adjusts the flags; the flags argument
        // passed to invoke is ignored.
        DeviceIconCatalog.showToggleItem(modifier, icon, label, state, tint, scale, altTint, (UiComposer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
