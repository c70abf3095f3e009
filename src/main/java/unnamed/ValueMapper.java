package unnamed;

/**
 * Converts a single value into another value.
 */
public interface ValueMapper extends Marker {
    Object mapValue(Object value);

    /** Compose UI: the parent data a value maps to: a parent-data node's own data, any other value itself. */
    static Object map(Object value) {
        return value instanceof ValueMapper ? ((ValueMapper) value).mapValue(null) : value;
    }
}
