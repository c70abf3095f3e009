// Stand-in for Compose UI: Layout(content, modifier, measurePolicy), emitting one layout node with its children.
package unnamed;

public final class NodeEmitter {
    /** Box(): sizes to the largest child (at least the minimum constraints) and places every child at the top start. */
    public static final LayoutMeasurePolicy STACK = new BoxLayoutPolicy(JobKey.TOP_START, false);

    /** Box(propagateMinConstraints = true): every child is measured with the layout's constraints, placed at the top start. */
    public static final LayoutMeasurePolicy PROPAGATE = new BoxLayoutPolicy(JobKey.TOP_START, true);

    private NodeEmitter() {
    }

    /** Emits a layout node measured by policy, with modifier, whose children content composes (content may be null). */
    public static void layout(UiComposer composer, LayoutMeasurePolicy policy, UiModifier modifier, ComposeContent content) {
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionScope locals = composer.currentLocals();
        UiModifier materialized = RangeUtils.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNode.FACTORY);
        } else {
            composer.useNode();
        }
        Updater.set(LayoutKeys.SET_MEASURE_POLICY, composer, policy);
        Updater.set(LayoutKeys.SET_LOCALS, composer, locals);
        Updater.set(LayoutKeys.SET_KEY_HASH, composer, keyHash);
        Updater.set(LayoutKeys.SET_MODIFIER, composer, materialized);
        if (content != null) {
            content.invoke(composer, Integer.valueOf(0));
        }
        composer.endGroup(true);
    }
}
