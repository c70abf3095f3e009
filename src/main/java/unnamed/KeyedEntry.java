/*
 * Coroutine context element that exposes the key it is stored under.
 */
package unnamed;

public interface KeyedEntry extends CoroutineContext {

    ContextKey getKey();

}
