// Stand-in for Compose foundation: InsetsPaddingModifierNode, pads its child by its insets less those an ancestor already consumed, and provides their union below.
package unnamed;

public abstract class InsetsNodeBase extends ConsumedInsetsNode implements MeasureNode {
    public IntrinsicMeasurable currentInsets;

    protected InsetsNodeBase(IntrinsicMeasurable insets) {
        this.currentInsets = insets;
    }

    /** The insets changed: publishes the new union and measures again. */
    public void onInsetsChanged() {
        if (isAttached) {
            updateProvidedInsets();
        }
    }

    @Override
    public void updateProvidedInsets() {
        super.updateProvidedInsets();
        if (layoutNode != null) {
            layoutNode.invalidateMeasure();
        }
    }

    @Override
    public IntrinsicMeasurable computeInsets(IntrinsicMeasurable consumed) {
        return new MaxIntrinsicPair(consumed, currentInsets);
    }

    @Override
    public LayoutResult measure(MeasureContext scope, MeasurableItem input, long constraints) {
        IntrinsicMeasurable own = currentInsets;
        IntrinsicMeasurable used = consumedInsets;
        Locator d = scope.getLayoutDirection();
        int left = Math.max(0, own.getMaxIntrinsicWidth(scope, d) - used.getMaxIntrinsicWidth(scope, d));
        int top = Math.max(0, own.getMinIntrinsicHeight(scope) - used.getMinIntrinsicHeight(scope));
        int right = Math.max(0, own.getMaxIntrinsicHeight(scope, d) - used.getMaxIntrinsicHeight(scope, d));
        int bottom = Math.max(0, own.getMinIntrinsicWidth(scope) - used.getMinIntrinsicWidth(scope));
        return PaddingModifier.pad(scope, input, constraints, left, top, right, bottom);
    }
}
