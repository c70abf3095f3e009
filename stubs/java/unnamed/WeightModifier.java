// Stand-in for Compose foundation: LayoutWeightElement (RowScope/ColumnScope.weight), a Row/Column child's share of the space left.
package unnamed;

public final class WeightModifier extends ModifierElement {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        if (!(weight > 0.0F)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        // An infinite weight stays infinite here, unlike Compose's weight(), which lowers it to
        // Float.MAX_VALUE.
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public ModifierNode create() {
        FloatBoolNode node = new FloatBoolNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((FloatBoolNode) node).weight = weight;
        ((FloatBoolNode) node).fill = fill;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightModifier && ((WeightModifier) other).weight == weight && ((WeightModifier) other).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }
}
