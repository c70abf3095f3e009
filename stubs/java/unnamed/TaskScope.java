// Stand-in for kotlinx.coroutines: CoroutineScope, the context that launch and async start their coroutines in.
package unnamed;

public interface TaskScope {
    /** The scope's context (getCoroutineContext). */
    CoroutineContext getCallerFrame();
}
