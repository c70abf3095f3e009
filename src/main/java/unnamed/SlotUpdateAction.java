/*
 * Composable content that, when invoked with a composer, renders an indicator for id and timestamp
 * through IndicatorComposables.render and returns Unit. Both kind branches make the same call.
 */
package unnamed;

public final class SlotUpdateAction implements ComposeContent {
    public final byte kind;
    public final int id;
    public final long timestamp;
    public final int flags;

    public SlotUpdateAction(int id, long timestamp, int flags, byte kind) {
        this.kind = kind;
        this.id = id;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        UiComposer composer = (UiComposer) obj;
        switch (this.kind) {
            case 0:
                // The low bit is set on flags before Bits.updateChangedFlags derives the value
                // passed to render.
                IndicatorComposables.render(this.id, this.timestamp, composer, Bits.updateChangedFlags(this.flags | 1));
                return unit;
            default:
                IndicatorComposables.render(this.id, this.timestamp, composer, Bits.updateChangedFlags(this.flags | 1));
                return unit;
        }
    }
}
