package unnamed;

/**
 * Converts a single value into another value.
 */
public interface ValueMapper extends Marker {
    Object mapValue(Object value);
}
