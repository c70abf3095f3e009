// Stand-in for merged static helpers (R8): HiveMQ codec factory singletons that ServiceContainer wires; other layers add their members (Kotlin text helpers, Compose helpers).
package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    public static final Provider2 createK = new CodecFactory(CodecFactory.PUBREC_ENCODER);
    public static final Provider2 createJ = new CodecFactory(CodecFactory.AUTH_DECODER);
    public static final Provider2 createI = new CodecFactory(CodecFactory.PUBREC_DECODER);

    /** kotlinx-datetime truncateForErrorMessage: at most maxLength characters, then "...". */
    public static String truncated(int maxLength, String text) {
        return text.length() <= maxLength ? text : text.substring(0, maxLength) + "...";
    }

    /** Kotlin math: roundToLong of a float (NaN cannot be rounded). */
    public static long roundToLong(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
