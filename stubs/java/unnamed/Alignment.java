// Stand-in for Compose UI: Alignment (BiasAlignment), a two-axis alignment of a child in a box.
package unnamed;

public final class Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public Alignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** The offset (packed ints, x high) of a child of size in space (both packed ints, width high). */
    public long align(long size, long space, Locator layoutDirection) {
        float cx = ((int) (space >> 32) - (int) (size >> 32)) / 2.0F;
        float cy = ((int) space - (int) size) / 2.0F;
        float h = layoutDirection == Locator.Ltr ? horizontalBias : -horizontalBias;
        int x = Math.round(cx * (1.0F + h));
        int y = Math.round(cy * (1.0F + verticalBias));
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Alignment && ((Alignment) other).horizontalBias == horizontalBias
                && ((Alignment) other).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ")";
    }
}
