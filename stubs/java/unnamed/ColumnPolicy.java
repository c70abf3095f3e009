// Stand-in for Compose foundation: ColumnMeasurePolicy (vertical arrangement, horizontal alignment) and its remembered factory.
package unnamed;

public final class ColumnPolicy extends RowColumnPolicy {
    public final VerticalArrangement arrangement;
    public final HorizontalAlign alignment;

    public ColumnPolicy(VerticalArrangement arrangement, HorizontalAlign alignment) {
        super(false);
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    /** columnMeasurePolicy: the policy remembered for these arguments. */
    public static ColumnPolicy measurePolicy(VerticalArrangement arrangement, HorizontalAlign alignment, UiComposer composer, int changed) {
        // Unlike Compose, which returns one shared default policy for top arrangement with start
        // alignment without remembering, this stub always remembers a policy and ignores changed.
        boolean invalid = composer.changed(arrangement) | composer.changed(alignment);
        Object policy = composer.rememberedValue();
        if (invalid || policy == ComposerDefaults.EMPTY) {
            policy = new ColumnPolicy(arrangement, alignment);
            composer.updateRememberedValue(policy);
        }
        return (ColumnPolicy) policy;
    }

    @Override
    float spacing() {
        return arrangement.getSpacing();
    }

    @Override
    void arrange(MeasureContext scope, int total, int[] sizes, int[] positions) {
        arrangement.arrange(scope, total, sizes, positions);
    }

    @Override
    int alignCross(int space, int size, Locator layoutDirection) {
        return alignment.align(size, space, layoutDirection);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColumnPolicy && ((ColumnPolicy) other).arrangement.equals(arrangement) && ((ColumnPolicy) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return arrangement.hashCode() * 31 + alignment.hashCode();
    }
}
