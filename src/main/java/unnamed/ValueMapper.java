package unnamed;

/**
 * Converts a single value into another value.
 */
public interface ValueMapper extends Marker {
    Object mapValue(Object value);

    /** Compose UI: the parent data a value maps to (signature only until the compose-ui layer). */
    static Object map(Object value) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
