// Stand-in for Compose foundation: RowMeasurePolicy (horizontal arrangement, vertical alignment) and its remembered factory.
package unnamed;

public final class RowPolicy extends RowColumnPolicy {
    public final HorizontalArrangement arrangement;
    public final VerticalAlign alignment;

    public RowPolicy(HorizontalArrangement arrangement, VerticalAlign alignment) {
        super(true);
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    /** rowMeasurePolicy: the policy remembered for these arguments. */
    public static RowPolicy measurePolicy(HorizontalArrangement arrangement, VerticalAlign alignment, UiComposer composer, int changed) {
        // This stub always keeps the policy in a remembered slot, while Compose's rowMeasurePolicy
        // returns one shared default policy, with no remembered slot, when the arrangement is
        // Start and the alignment Top.
        boolean invalid = composer.changed(arrangement) | composer.changed(alignment);
        Object policy = composer.rememberedValue();
        if (invalid || policy == ComposerDefaults.EMPTY) {
            policy = new RowPolicy(arrangement, alignment);
            composer.updateRememberedValue(policy);
        }
        return (RowPolicy) policy;
    }

    @Override
    float spacing() {
        return arrangement.getSpacing();
    }

    @Override
    void arrange(MeasureContext scope, int total, int[] sizes, int[] positions) {
        arrangement.arrange(scope, total, sizes, scope.getLayoutDirection(), positions);
    }

    @Override
    int alignCross(int space, int size, Locator layoutDirection) {
        return alignment.alignBy(size, space);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowPolicy && ((RowPolicy) other).arrangement.equals(arrangement) && ((RowPolicy) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return arrangement.hashCode() * 31 + alignment.hashCode();
    }
}
