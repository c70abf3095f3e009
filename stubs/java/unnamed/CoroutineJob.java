// Stand-in for kotlinx.coroutines: ScopeCoroutine (with DispatchedCoroutine's decision), the coroutine of withContext: it resumes its caller with its result or failure.
package unnamed;

public class CoroutineJob extends AbstractCoroutine {
    private static final int UNDECIDED = 0;
    private static final int SUSPENDED = 1;
    private static final int RESUMED = 2;

    /** The caller's continuation. */
    public final Continuation uCont;
    private int decision;

    public CoroutineJob(Continuation uCont, CoroutineContext context) {
        super(context, true);
        this.uCont = uCont;
    }

    /** A failure is rethrown to the caller instead of cancelling the parent. */
    @Override
    protected boolean isScopedCoroutine() {
        return true;
    }

    @Override
    protected void afterCompletion(Object state) {
        synchronized (this) {
            if (decision == UNDECIDED) {
                decision = RESUMED;
                return;
            }
        }
        StateMarkers.resumeCancellable(NodeUtils.intercept(uCont), toResult(state));
    }

    /** The result if the block is complete already, else COROUTINE_SUSPENDED (the caller resumes later). */
    public final Object getResult() {
        synchronized (this) {
            if (decision == UNDECIDED) {
                decision = SUSPENDED;
                return CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
            }
        }
        Object result = toResult(getFinalState());
        ResultUtil.throwOnFailure(result);
        return result;
    }

    /** A job's final state as a Result: CompletedExceptionally becomes a CompletedWrapper. */
    public static Object toResult(Object state) {
        return state instanceof CompletedExceptionally ? new CompletedWrapper(((CompletedExceptionally) state).cause) : state;
    }
}
