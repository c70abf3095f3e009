// Stand-in for Material3: the boxes of an AlertDialog's title (kind 0) and text (kind 1) slots, with their padding below.
package unnamed;

public final class SlotContent implements ComposeContent {
    public final ComposeContent slot;
    public final byte kind;

    public SlotContent(ComposeContent slot, byte kind) {
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        UiModifier modifier = kind == 0
                ? Paddings.padding(ModifierBase.INSTANCE, 0f, 0f, 0f, 16f)
                : Paddings.padding(ModifierBase.INSTANCE.then(new WeightModifier(1f, false)), 0f, 0f, 0f, 24f);
        NodeEmitter.layout(composer, BoxLayoutPolicy.measurePolicy(JobKey.TOP_START, false), modifier.then(new AlignmentModifier(JobKey.START)), slot);
        return Unit.INSTANCE;
    }
}
