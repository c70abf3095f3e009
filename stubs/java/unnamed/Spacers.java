// Stand-in for Compose foundation: Spacer, an empty layout node as large as its modifier makes it.
package unnamed;

public final class Spacers {
    /** SpacerMeasurePolicy: the minimum size (a fixed size where the modifier sets one), no children. */
    public static final LayoutMeasurePolicy POLICY = (scope, measurables, c) ->
            scope.layout(ConstraintsUtil.minWidth(c), ConstraintsUtil.minHeight(c), EmptyMap.INSTANCE, placer -> Unit.INSTANCE);

    private Spacers() {
    }

    public static void spacer(UiComposer composer, UiModifier modifier) {
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        UiModifier materialized = RangeUtils.materialize(composer, modifier);
        CompositionScope locals = composer.currentLocals();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNode.FACTORY);
        } else {
            composer.useNode();
        }
        Updater.set(LayoutKeys.SET_MEASURE_POLICY, composer, POLICY);
        Updater.set(LayoutKeys.SET_LOCALS, composer, locals);
        Updater.set(LayoutKeys.SET_MODIFIER, composer, materialized);
        Updater.set(LayoutKeys.SET_KEY_HASH, composer, keyHash);
        composer.endNode();
    }
}
