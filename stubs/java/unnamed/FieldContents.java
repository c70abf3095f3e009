// Stand-in for Compose foundation: LazyLayout's SubcomposeLayout measure policy (kind 15), running the layout's policy in a LazyLayoutMeasureScope.
package unnamed;

/**
 * Measure-policy lambdas, by kind: 15 a lazy layout's SubcomposeLayout policy, which wraps the subcompose scope in a
 * LazyLayoutMeasureScope over the item content factory and runs the layout's own policy with it.
 */
public final class FieldContents implements ComposeContent {
    public final KeyMapper factory;
    public final InputHandler measurePolicy;
    public final byte kind;

    public FieldContents(KeyMapper factory, InputHandler measurePolicy, byte kind) {
        this.factory = factory;
        this.measurePolicy = measurePolicy;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        return measurePolicy.invoke(new LookaheadMeasureScope(factory, (SlotMeasuringScope) scope), constraints);
    }
}
