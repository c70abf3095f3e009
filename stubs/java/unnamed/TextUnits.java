// Stand-in for Compose UI text: TextUnit helpers; a TextUnit is packed as the unit type in bits 32..39 and the float value in the low 32 bits.
package unnamed;

public final class TextUnits {
    public static final TextUnitType[] TYPES = {TextUnitType.UNSPECIFIED, TextUnitType.SP, TextUnitType.EM};
    public static final long UNSPECIFIED = 0x7FC00000L;

    private TextUnits() {
    }

    public static long pack(float value, long unitBits) {
        return (unitBits & 0xFF00000000L) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** checkArithmetic: arithmetic on an unspecified TextUnit is an error. */
    public static void checkUnit(long packed) {
        if (isUnspecified(packed)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    public static float value(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static TextUnitType type(long packed) {
        return TYPES[(int) ((packed & 0xFF00000000L) >>> 32)];
    }

    public static boolean isUnspecified(long packed) {
        return (packed & 0xFF00000000L) == 0L;
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    public static String format(long packed) {
        TextUnitType type = type(packed);
        if (type == TextUnitType.SP) {
            return value(packed) + ".sp";
        }
        return type == TextUnitType.EM ? value(packed) + ".em" : "Unspecified";
    }

    /** The size in pixels: sp scaled by density and font scale, em relative to emBase (pixels). */
    public static float toPx(long packed, float density, float fontScale, float emBase) {
        TextUnitType type = type(packed);
        if (type == TextUnitType.SP) {
            return value(packed) * density * fontScale;
        }
        return type == TextUnitType.EM ? value(packed) * emBase : Float.NaN;
    }
}
