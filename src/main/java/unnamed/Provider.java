/*
 * Declares one method that yields a ProvidedItem per call.
 */
package unnamed;

public interface Provider {
    ProvidedItem get();
}
