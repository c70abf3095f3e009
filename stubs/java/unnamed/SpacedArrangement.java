// Stand-in for Compose foundation: Arrangement.spacedBy(space, alignment), children a fixed dp apart, the group aligned in the space left.
package unnamed;

/**
 * Lays children out a rounded gap apart, clamping each to fit within total, then shifts every
 * position by the alignment's offset for any space left; a non-Ltr direction fills positions from
 * the last child.
 */
public final class SpacedArrangement implements HorizontalArrangement, VerticalArrangement {
    public final float space;
    /** Null: the group stays at the start. */
    public final ArrangementAlign alignment;

    public SpacedArrangement(float space, ArrangementAlign alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public float getSpacing() {
        return space;
    }

    @Override
    public void arrange(ScreenDensity density, int total, int[] sizes, Locator layoutDirection, int[] positions) {
        arrange(density, total, sizes, layoutDirection, positions, layoutDirection != Locator.Ltr);
    }

    @Override
    public void arrange(ScreenDensity density, int total, int[] sizes, int[] positions) {
        arrange(density, total, sizes, Locator.Ltr, positions, false);
    }

    private void arrange(ScreenDensity density, int total, int[] sizes, Locator direction, int[] positions, boolean reversed) {
        if (sizes.length == 0) {
            return;
        }
        int gap = density.roundToPx(space);
        int occupied = 0;
        int lastSpace = 0;
        for (int k = 0; k < sizes.length; k++) {
            int i = reversed ? sizes.length - 1 - k : k;
            positions[i] = Math.min(occupied, total - sizes[i]);
            lastSpace = Math.min(gap, total - positions[i] - sizes[i]);
            occupied = positions[i] + sizes[i] + lastSpace;
        }
        occupied -= lastSpace;
        if (alignment != null && occupied < total) {
            int offset = (Integer) alignment.invoke(total - occupied, direction);
            for (int i = 0; i < positions.length; i++) {
                positions[i] += offset;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacedArrangement && ((SpacedArrangement) other).space == space
                && java.util.Objects.equals(((SpacedArrangement) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space) * 31 + (alignment != null ? alignment.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Arrangement#spacedAligned(" + space + ".dp, " + alignment + ")";
    }
}
