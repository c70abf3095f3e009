// Stand-in for Compose foundation: Spacer, an empty layout node as large as its modifier makes it.
package unnamed;

public final class Spacers {
    /** SpacerMeasurePolicy: the minimum size (a fixed size where the modifier sets one), no children. */
    public static final LayoutMeasurePolicy POLICY = (scope, measurables, c) ->
            scope.layout(ConstraintsUtil.minWidth(c), ConstraintsUtil.minHeight(c), EmptyMap.INSTANCE, placer -> Unit.INSTANCE);

    private Spacers() {
    }

    public static void spacer(UiComposer composer, UiModifier modifier) {
        NodeEmitter.layout(composer, POLICY, modifier, null);
    }
}
