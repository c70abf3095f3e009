// Stand-in for androidx.lifecycle: LifecycleCoroutineScope, a coroutine scope tied to a lifecycle (its context read as getLifecycle).
package unnamed;

public interface Continuation2 extends TaskScope {
    /** The scope's coroutine context. */
    CoroutineContext getLifecycle();

    @Override
    default CoroutineContext getCallerFrame() {
        return getLifecycle();
    }
}
