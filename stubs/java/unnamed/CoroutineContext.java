// Stand-in for Kotlin stdlib: kotlin.coroutines.CoroutineContext, an immutable set of elements indexed by key.
package unnamed;

public interface CoroutineContext {
    KeyedEntry get(ContextKey key);

    /** This context with the other's elements added; an element of the other replaces one with the same key. */
    CoroutineContext plus(CoroutineContext context);

    CoroutineContext minusKey(ContextKey key);

    /** Accumulates the elements from left to right: operation.invoke(accumulated, element). */
    Object fold(ComposeContent operation, Object initial);
}
