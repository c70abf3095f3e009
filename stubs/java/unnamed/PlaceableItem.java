// Stand-in for Compose UI: Placeable, the measured result of a child that its parent places (also PlacedItem, PlacedChild in files).
package unnamed;

public abstract class PlaceableItem {
    /** Measured size, constrained to the measurement constraints. */
    public int width;
    public int height;
    /** Packed (x, y) of the unconstrained size's centering: added to the position where placed. */
    public long offset;
    public long measurementConstraints;

    /** Sets the measured size (packed ints, width high) and derives width, height and offset. */
    protected final void setMeasuredSize(int measuredWidth, int measuredHeight) {
        long c = this.measurementConstraints;
        this.width = ConstraintsUtil.constrainWidth(c, measuredWidth);
        this.height = ConstraintsUtil.constrainHeight(c, measuredHeight);
        int dx = (this.width - measuredWidth) / 2;
        int dy = (this.height - measuredHeight) / 2;
        this.offset = ((long) dx << 32) | (dy & 0xFFFFFFFFL);
    }

    /** Places this child at position (packed ints x high, y low) with a z index and an optional layer block. */
    public abstract void placeAt(long position, float zIndex, Invokable layerBlock);

    /** The position of an alignment line in this child, or Integer.MIN_VALUE when it has none. */
    public int lineOffset(LayoutKey line) {
        return Integer.MIN_VALUE;
    }
}
