/*
 * Immutable triple of thumbStart, thumbSize and contentPx with value equality, hashing and a
 * field-by-field toString.
 */
package unnamed;

/**
 * Scroll state a scrollbar uses to draw its thumb.
 */
public final
class ScrollMetrics {
    public final float thumbStart;
    public final float thumbSize;
    public final float contentPx;

    public ScrollMetrics(float thumbStart, float thumbSize, float contentPx) {
        this.thumbStart = thumbStart;
        this.thumbSize = thumbSize;
        this.contentPx = contentPx;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScrollMetrics)) {
            return false;
        }
        ScrollMetrics metrics = (ScrollMetrics) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, unlike ==, which
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(thumbStart, metrics.thumbStart) != 0) {
            return false;
        }
        if (Float.compare(thumbSize, metrics.thumbSize) != 0) {
            return false;
        }
        return Float.compare(contentPx, metrics.contentPx) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds fields with multiplier 31 in declaration order; contentPx is added last without a
        // further multiply.
        int result = Float.hashCode(thumbStart) * 31;
        result = Strings.combineF(thumbSize, result, 31);
        return Float.hashCode(contentPx) + result;
    }

    @Override
    public final String toString() {
        return Strings.startBuilder("ScrollMetrics(thumbStart=", thumbStart, ", thumbSize=", thumbSize,
                ", contentPx=").append(contentPx).append(")").toString();
    }
}
