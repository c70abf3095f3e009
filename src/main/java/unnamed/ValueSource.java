package unnamed;

/**
 * Adds no members to BaseSource; it serves only as a distinct type.
 */
public interface ValueSource extends BaseSource {

}
