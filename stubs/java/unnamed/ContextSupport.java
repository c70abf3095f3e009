// Stand-in for kotlinx.coroutines: updateThreadContext/restoreThreadContext around a block run in place.
package unnamed;

public final class ContextSupport {
    private static final ThreadLocal<CoroutineContext> CURRENT = new ThreadLocal<>();

    private ContextSupport() {
    }

    /** Marks context as the one running on this thread; returns the previous one for restoreContext. */
    public static Object updateContext(CoroutineContext context, Object countOrElement) {
        CoroutineContext previous = CURRENT.get();
        CURRENT.set(context);
        return previous;
    }

    public static void restoreContext(CoroutineContext context, Object oldValue) {
        CURRENT.set((CoroutineContext) oldValue);
    }
}
