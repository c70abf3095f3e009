/*
 * Immutable set of fourteen packed color longs: a container and a content color for each of seven
 * states, namely default, focused, pressed, selected, disabled, focused-selected and
 * pressed-selected. equals, hashCode and toString each visit all fourteen fields in the same
 * order. A new state must be added to the constructor and to all three methods together, or equal
 * objects could differ in hash or text.
 */
package unnamed;

/**
 * The container and content colors of a selectable surface for each of its states.
 */
public final
class SelectableSurfaceColors {
    /**
     * Fields come in container/content pairs, and the constructor takes them in this declaration
     * order.
     */
    public final long containerColor;
    public final long contentColor;
    public final long focusedContainerColor;
    public final long focusedContentColor;
    public final long pressedContainerColor;
    public final long pressedContentColor;
    public final long selectedContainerColor;
    public final long selectedContentColor;
    /**
     * Disabled has a single pair; no disabled-and-selected combination is stored.
     */
    public final long disabledContainerColor;
    public final long disabledContentColor;
    /**
     * The two combined states get their own pairs instead of being derived from the single-state
     * colors.
     */
    public final long focusedSelectedContainerColor;
    public final long focusedSelectedContentColor;
    public final long pressedSelectedContainerColor;
    public final long pressedSelectedContentColor;

    /**
     * All fourteen parameters are long, so two arguments passed in swapped order still compile;
     * callers must follow the declared order.
     */
    public SelectableSurfaceColors(
            long containerColor, long contentColor, long focusedContainerColor, long focusedContentColor,
            long pressedContainerColor, long pressedContentColor, long selectedContainerColor,
            long selectedContentColor, long disabledContainerColor,
            long disabledContentColor, long focusedSelectedContainerColor, long focusedSelectedContentColor,
            long pressedSelectedContainerColor, long pressedSelectedContentColor
    ) {
        // Plain assignments with no validation, so any long is accepted.
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.focusedContainerColor = focusedContainerColor;
        this.focusedContentColor = focusedContentColor;
        this.pressedContainerColor = pressedContainerColor;
        this.pressedContentColor = pressedContentColor;
        this.selectedContainerColor = selectedContainerColor;
        this.selectedContentColor = selectedContentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.focusedSelectedContainerColor = focusedSelectedContainerColor;
        this.focusedSelectedContentColor = focusedSelectedContentColor;
        this.pressedSelectedContainerColor = pressedSelectedContainerColor;
        this.pressedSelectedContentColor = pressedSelectedContentColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Requires the exact class rather than instanceof; null and any other type are unequal.
        if (other == null || SelectableSurfaceColors.class != other.getClass()) return false;

        SelectableSurfaceColors colors = (SelectableSurfaceColors) other;
        int stability = Colors.stability;

        // Fields are compared one at a time through UnsignedLongs.equal; the first mismatch
        // returns false, so later fields are not read.
        if (!UnsignedLongs.equal(containerColor, colors.containerColor)) return false;
        if (!UnsignedLongs.equal(contentColor, colors.contentColor)) return false;
        if (!UnsignedLongs.equal(focusedContainerColor, colors.focusedContainerColor)) return false;
        if (!UnsignedLongs.equal(focusedContentColor, colors.focusedContentColor)) return false;
        if (!UnsignedLongs.equal(pressedContainerColor, colors.pressedContainerColor)) return false;
        if (!UnsignedLongs.equal(pressedContentColor, colors.pressedContentColor)) return false;
        if (!UnsignedLongs.equal(selectedContainerColor, colors.selectedContainerColor)) return false;
        if (!UnsignedLongs.equal(selectedContentColor, colors.selectedContentColor)) return false;
        if (!UnsignedLongs.equal(disabledContainerColor, colors.disabledContainerColor)) return false;
        if (!UnsignedLongs.equal(disabledContentColor, colors.disabledContentColor)) return false;
        if (!UnsignedLongs.equal(focusedSelectedContainerColor, colors.focusedSelectedContainerColor)) return false;
        if (!UnsignedLongs.equal(focusedSelectedContentColor, colors.focusedSelectedContentColor)) return false;
        if (!UnsignedLongs.equal(pressedSelectedContainerColor, colors.pressedSelectedContainerColor)) return false;
        if (!UnsignedLongs.equal(pressedSelectedContentColor, colors.pressedSelectedContentColor)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int stability = Colors.stability;
        // Seeds with containerColor's hash times 31, where Long.hashCode is (int)(v ^ (v >>> 32));
        // each combineLong call folds in the next field with multiplier 31.
        int result = Long.hashCode(containerColor) * 31;
        result = HashUtil.combineLong(result, 31, contentColor);
        result = HashUtil.combineLong(result, 31, focusedContainerColor);
        result = HashUtil.combineLong(result, 31, focusedContentColor);
        result = HashUtil.combineLong(result, 31, pressedContainerColor);
        result = HashUtil.combineLong(result, 31, pressedContentColor);
        result = HashUtil.combineLong(result, 31, selectedContainerColor);
        result = HashUtil.combineLong(result, 31, selectedContentColor);
        result = HashUtil.combineLong(result, 31, disabledContainerColor);
        result = HashUtil.combineLong(result, 31, disabledContentColor);
        result = HashUtil.combineLong(result, 31, focusedSelectedContainerColor);
        result = HashUtil.combineLong(result, 31, focusedSelectedContentColor);
        result = HashUtil.combineLong(result, 31, pressedSelectedContainerColor);
        // The last field's hash is added without multiplying, the same scheme as
        // ScrollMetrics.hashCode.
        return Long.hashCode(pressedSelectedContentColor) + result;
    }

    @Override
    public final String toString() {
        // The builder starts with the first label; each appendColor call writes one color and then
        // the label of the following field.
        StringBuilder builder = new StringBuilder("SelectableSurfaceColors(containerColor=");
        // Example: this call writes containerColor's text, then ", contentColor=", so the next
        // call's color lands after that label.
        SharedHelpers.appendColor(containerColor, builder, ", contentColor=");
        SharedHelpers.appendColor(contentColor, builder, ", focusedContainerColor=");
        SharedHelpers.appendColor(focusedContainerColor, builder, ", focusedContentColor=");
        SharedHelpers.appendColor(focusedContentColor, builder, ", pressedContainerColor=");
        SharedHelpers.appendColor(pressedContainerColor, builder, ", pressedContentColor=");
        SharedHelpers.appendColor(pressedContentColor, builder, ", selectedContainerColor=");
        SharedHelpers.appendColor(selectedContainerColor, builder, ", selectedContentColor=");
        SharedHelpers.appendColor(selectedContentColor, builder, ", disabledContainerColor=");
        SharedHelpers.appendColor(disabledContainerColor, builder, ", disabledContentColor=");
        SharedHelpers.appendColor(disabledContentColor, builder, ", focusedSelectedContainerColor=");
        SharedHelpers.appendColor(focusedSelectedContainerColor, builder, ", focusedSelectedContentColor=");
        SharedHelpers.appendColor(focusedSelectedContentColor, builder, ", pressedSelectedContainerColor=");
        SharedHelpers.appendColor(pressedSelectedContainerColor, builder, ", pressedSelectedContentColor=");
        // The final color has no following label, so it is described directly and the closing
        // parenthesis is appended.
        return builder.append((Object) Colors.describe(pressedSelectedContentColor)).append(')').toString();
    }
}
