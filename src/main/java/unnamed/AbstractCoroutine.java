/*
 * Base class for coroutines that act both as a job and as the continuation that receives their own
 * result. The constructor links the job to the parent found in the given context, then stores that
 * context with this instance added. startWithMode launches a block in one of four ways, and most
 * outcomes end in completeWith, which hands the result to tryComplete and then to afterResume.
 * resumeWithState routes a final state to the overridable onCancellation or onSuccess hooks.
 */
package unnamed;

public abstract class AbstractCoroutine extends JobSupport implements Continuation, TaskScope {
    public final CoroutineContext context;

    public AbstractCoroutine(CoroutineContext context, boolean active) {
        super(active);
        // The parent is read from the context as it was passed in, before this instance is added
        // to it.
        initParentJob((Job) context.get(JobKey.KEY));
        this.context = context.plus(this);
    }

    public final void startWithMode(StartMode mode, AbstractCoroutine coroutine, ComposeContent block) {
        Unit unit = Unit.INSTANCE;
        // Branches on the enum's declaration position, so reordering the StartMode constants
        // changes which strategy each mode picks.
        switch (mode.ordinal()) {
            case 0:
                // dispatched, cancellable start
                try {
                    StateMarkers.resumeCancellable(NodeUtils.intercept(NodeUtils.createCoroutine(coroutine, this, block)), unit);
                    return;
                } catch (Throwable ex) {
                    // A RecoveredException is unwrapped so the underlying cause is used; that
                    // failure both completes this coroutine and is rethrown to the caller.
                    Throwable cause = ex;
                    if (cause instanceof RecoveredException) {
                        cause = ((RecoveredException) cause).original;
                    }
                    completeWith(new CompletedWrapper(cause));
                    throw sneakyThrow(cause);
                }
            case 1:
                // lazy: nothing to start yet
                return;
            case 2:
                // dispatched start without cancellation check
                NodeUtils.intercept(NodeUtils.createCoroutine(coroutine, this, block)).completeWith(unit);
                return;
            case 3:
                // undispatched: run the block right here
                break;
            default:
                Debug.unreachable();
                return;
        }

        Object result;
        try {
            CoroutineContext context = this.context;
            // The coroutine's context is installed only while the block runs, and the finally
            // block restores the previous value even if the block throws.
            Object oldValue = ContextSupport.updateContext(context, null);
            try {
                if (block instanceof SuspendLambda) {
                    StateMarkers.checkArity(2, block);
                    result = block.invoke(coroutine, this);
                } else {
                    result = NodeUtils.invokeDirect(block, coroutine, this);
                }
            } finally {
                ContextSupport.restoreContext(context, oldValue);
            }
        } catch (Throwable ex) {
            // Unlike mode 0, a failure here is only recorded as the completion and is not
            // rethrown.
            Throwable cause = ex instanceof RecoveredException ? ((RecoveredException) ex).original : ex;
            completeWith(new CompletedWrapper(cause));
            return;
        }

        // The block suspended, so there is no result to complete with yet.
        if (result == CoroutineSuspendedMarker.COROUTINE_SUSPENDED) {
            return;
        }

        completeWith(result);
    }

    @Override
    public final void completeWith(Object result) {
        Throwable exception = ResultUtil.exceptionOf(result);
        // A failed result becomes a CompletedExceptionally with handled set to false; any other
        // result goes to tryComplete unchanged.
        result = tryComplete(exception != null ? new CompletedExceptionally(exception, false) : result);
        // This marker means completion was already under way, so afterResume is skipped.
        if (result == StateMarkers.COMPLETING_ALREADY) {
            return;
        }

        afterResume(result);
    }

    public void onCancellation(Throwable cause, boolean handled) {
    }

    public void onSuccess(Object value) {
    }

    @Override
    public final void startWith(HandlerException exception) {
        NodeUtils.handleException(this.context, exception);
    }

    @Override
    public final void resumeWithState(Object state) {
        if (state instanceof CompletedExceptionally) {
            CompletedExceptionally completed = (CompletedExceptionally) state;
            // The handled flag is read as a volatile int at its field offset, and only the value 1
            // counts as handled.
            onCancellation(completed.cause, UnsafeAccess.UNSAFE.getIntVolatile(completed, CompletedExceptionally.HANDLED_OFFSET) == 1);
            return;
        }

        onSuccess(state);
    }

    @Override
    public String describeState() {
        return super.describeState();
    }

    @Override
    public final CoroutineContext getCallerFrame() {
        return this.context;
    }

    @Override
    public final String cancellationMessage() {
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
