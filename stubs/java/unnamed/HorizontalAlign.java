// Stand-in for Compose UI: Alignment.Horizontal as a bias (-1 start, 0 center, 1 end; mirrored in Rtl).
package unnamed;

public final class HorizontalAlign {
    public final float bias;

    public HorizontalAlign(float bias) {
        this.bias = bias;
    }

    /** The x offset of a child of width size in space. */
    public int align(int size, int space, Locator layoutDirection) {
        float b = layoutDirection == Locator.Ltr ? bias : -bias;
        return Math.round((space - size) / 2.0F * (1.0F + b));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalAlign && ((HorizontalAlign) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + bias + ")";
    }
}
