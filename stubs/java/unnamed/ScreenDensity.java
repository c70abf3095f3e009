// Stand-in for Compose UI graphics: a density (px per dp, font scale) and the unit conversions it gives.
package unnamed;

/**
 * Packed values: a size/DpSize holds two floats (width bits high, height bits low); a TextUnit holds
 * its float value in the low 32 bits and its type in bits 32-39 (1 = sp, 2 = em).
 */
public interface ScreenDensity {
    float getDensity();

    default float getFontScale() {
        return 1.0F;
    }

    static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    static float high(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float low(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** Dp to px. */
    default float toPx(float dp) {
        return dp * getDensity();
    }

    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** Px to dp. */
    default float toDp(float px) {
        return px / getDensity();
    }

    default float intToDp(int px) {
        return px / getDensity();
    }

    /** Sp TextUnit to dp (em cannot be converted). */
    default float toDpFromSp(long textUnit) {
        if ((textUnit & 0xFF00000000L) != 0x100000000L) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return low(textUnit) * getFontScale();
    }

    /** Sp TextUnit to px. */
    default float toDpFromSize(long textUnit) {
        return toPx(toDpFromSp(textUnit));
    }

    default int roundToPxFromSp(long textUnit) {
        return Math.round(toDpFromSize(textUnit));
    }

    /** Dp to an sp TextUnit. */
    default long dpToSize(float dp) {
        return 0x100000000L | (Float.floatToRawIntBits(dp / getFontScale()) & 0xFFFFFFFFL);
    }

    /** Px to an sp TextUnit. */
    default long dpToSp(float px) {
        return dpToSize(toDp(px));
    }

    /** DpSize to Size (px); unspecified stays unspecified. */
    default long toSize(long dpSize) {
        if (dpSize == 0x7FC000007FC00000L) {
            return dpSize;
        }
        return packFloats(toPx(high(dpSize)), toPx(low(dpSize)));
    }

    default long toSizeFromSize(long dpSize) {
        return toSize(dpSize);
    }

    /** Size (px) to DpSize; unspecified stays unspecified. */
    default long toDpSize(long size) {
        if (size == 0x7FC000007FC00000L) {
            return size;
        }
        return packFloats(toDp(high(size)), toDp(low(size)));
    }

    default long roundSize(long size) {
        return toDpSize(size);
    }
}
