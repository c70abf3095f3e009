/*
 * Exposes an inner insets value only on the sides chosen by a bit mask and returns 0 for every
 * other side. Top and bottom test fixed bits, while left and right test a bit chosen by layout
 * direction, so one mask can name start and end sides or absolute ones.
 */
package unnamed;

public final class SidedInsets implements WindowInsetsLike {
    public final MaxIntrinsicPair insets;
    /**
     * Bit mask of enabled sides: 0x10 top, 0x20 bottom; left tests 4 when locator is Ltr and 1
     * otherwise, right tests 8 when Ltr and 2 otherwise.
     */
    public final int sides;

    public SidedInsets(MaxIntrinsicPair insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }

    @Override
    public final int getBottom(MeasureScope densityHolder) {
        return (this.sides & 0x20) != 0 ? this.insets.getMinIntrinsicWidth(densityHolder) : 0;
    }

    @Override
    public final int getLeft(MeasureScope densityHolder, Locator locator) {
        // With sides set to 4, left returns the inner value under Ltr; under any other locator it
        // tests bit 1 and returns 0.
        return (this.sides & (locator == Locator.Ltr ? 4 : 1)) != 0 ? this.insets.getMaxIntrinsicWidth(densityHolder, locator) : 0;
    }

    @Override
    public final int getRight(MeasureScope densityHolder, Locator locator) {
        return (this.sides & (locator == Locator.Ltr ? 8 : 2)) != 0 ? this.insets.getMaxIntrinsicHeight(densityHolder, locator) : 0;
    }

    @Override
    public final int getTop(MeasureScope densityHolder) {
        return (this.sides & 0x10) != 0 ? this.insets.getMinIntrinsicHeight(densityHolder) : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SidedInsets)) {
            return false;
        }
        SidedInsets sidedInsets = (SidedInsets) obj;
        return this.insets.equals(sidedInsets.insets) && this.sides == sidedInsets.sides;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal instances hash alike.
        return Integer.hashCode(this.sides) + (this.insets.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int sides = this.sides;
        // Start, Left, End and Right are InsetsFlags constants that must be fully present in the
        // mask to be listed; names appear in the fixed order Start, Left, Top, End, Right, Bottom.
        int start = InsetsFlags.START;
        if ((sides & start) == start) {
            InsetsFlags.appendSide(builder, "Start");
        }
        int left = InsetsFlags.LEFT;
        if ((sides & left) == left) {
            InsetsFlags.appendSide(builder, "Left");
        }
        if ((sides & 0x10) == 16) {
            InsetsFlags.appendSide(builder, "Top");
        }
        int end = InsetsFlags.END;
        if ((sides & end) == end) {
            InsetsFlags.appendSide(builder, "End");
        }
        int right = InsetsFlags.RIGHT;
        if ((sides & right) == right) {
            InsetsFlags.appendSide(builder, "Right");
        }
        if ((sides & 0x20) == 32) {
            InsetsFlags.appendSide(builder, "Bottom");
        }
        String sidesText = Strings.concat("WindowInsetsSides(", builder.toString(), ")");
        return "(" + this.insets + " only " + sidesText + ")";
    }
}
