/*
 * A labelled value source that yields its current value through get.
 */
package unnamed;

public interface ValueProvider extends ValueSource, Labelled {
	Object get();
}
