// Stand-in for kotlinx.coroutines: the transform of Flow.transform, which emits to the downstream collector.
package unnamed;

public interface Emitter {
    /** Emits zero or more values for value to collector; may return COROUTINE_SUSPENDED. */
    Object transform(SuspendAction collector, Object value, Continuation continuation);
}
