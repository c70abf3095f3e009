/*
 * Modifier element that carries an interaction source, a checked flag and an animation spec into a
 * ThumbNode. create builds a fresh node with NaN start and end values. update copies the three
 * values onto an existing node, requests a new measure only when checked changes, and creates the
 * start and end holders once those values are no longer NaN. equals and hashCode cover the same
 * three values.
 */
package unnamed;

final class ThumbElement extends ModifierElement {

    public final InteractionSource interactionSource;
    public final boolean checked;
    public final AnimSpec animationSpec;

    public ThumbElement(InteractionSource interactionSource, boolean checked, AnimSpec animationSpec) {
        this.interactionSource = interactionSource;
        this.checked = checked;
        this.animationSpec = animationSpec;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThumbElement)) return false;

        ThumbElement that = (ThumbElement) other;
        return Objects2.areEqual(interactionSource, that.interactionSource)
                && this.checked == that.checked
                && animationSpec.equals(that.animationSpec);
    }

    @Override
    public ModifierNode create() {
        ThumbNode node = new ThumbNode();
        node.interactionSource = interactionSource;
        node.checked = checked;
        node.animationSpec = animationSpec;
        // NaN marks start and end as unset; update creates a holder only for a value that is no
        // longer NaN.
        node.startValue = Float.NaN;
        node.endValue = Float.NaN;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ThumbNode thumb = (ThumbNode) node;

        thumb.interactionSource = interactionSource;

        boolean oldChecked = thumb.checked;
        boolean newChecked = this.checked;
        // Measure is invalidated only on a real change, so an update with the same checked value
        // triggers no remeasure.
        if (oldChecked != newChecked) {
            NodeUtils.invalidateMeasure(thumb);
        }
        thumb.checked = newChecked;
        thumb.animationSpec = animationSpec;

        // Each holder is created at most once and then kept, so later changes to the value do not
        // replace it.
        if (thumb.endHolder == null && !Float.isNaN(thumb.endValue)) {
            thumb.endHolder = Objects2.holderOf(thumb.endValue);
        }

        if (thumb.startHolder == null && !Float.isNaN(thumb.startValue)) {
            thumb.startHolder = Objects2.holderOf(thumb.startValue);
        }
    }

    @Override
    public int hashCode() {
        int result = interactionSource.hashCode();
        result = HashUtil.combineBoolean(result * 31, 31, checked);
        result = result + this.animationSpec.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ThumbElement(interactionSource="
                + interactionSource
                + ", checked="
                + checked
                + ", animationSpec="
                + animationSpec
                + ")";
    }
}
