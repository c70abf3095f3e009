package unnamed;

/**
 * Adds no members to CallableRef; it serves only as a distinct type.
 */
public interface ValueSource extends CallableRef {

}
