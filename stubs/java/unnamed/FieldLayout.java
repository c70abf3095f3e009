// Stand-in for Compose UI: SubcomposeLayout(state, modifier, measurePolicy), a layout node that composes its children while it measures.
package unnamed;

public final class FieldLayout {
    private FieldLayout() {
    }

    /** measurePolicy is invoked with the SubcomposeMeasureScope and the constraints (Long) and gives the LayoutResult. */
    public static void layout(FieldHolder state, UiModifier modifier, ComposeContent measurePolicy, UiComposer composer, int changed) {
        composer.startReplaceGroup(-511989831);
        Recomposer recomposer = composer.composition.parent;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNode.FACTORY);
        } else {
            composer.useNode();
        }
        LayoutNode node = (LayoutNode) composer.getNode();
        LayoutMeasurePolicy policy = (scope, measurables, constraints) -> {
            if (state.slots == null) {
                state.slots = new SlotCompositionState(node, recomposer);
                state.scope = new SubcomposeMeasureScopeImpl(state.slots);
            }
            state.slots.density.update();
            state.slots.currentApproachIndex = 0;
            LayoutResult result = (LayoutResult) measurePolicy.invoke(state.scope, constraints);
            state.slots.disposeUnusedSlots();
            return result;
        };
        Updater.set(LayoutKeys.SET_MEASURE_POLICY, composer, policy);
        Updater.set(LayoutKeys.SET_LOCALS, composer, composer.currentLocals());
        Updater.set(LayoutKeys.SET_MODIFIER, composer, RangeUtils.materialize(composer, modifier));
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
