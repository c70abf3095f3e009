package unnamed;

public final class ConnectionException extends CoroutineJob {
    // Cancellation counts as handled; any other failure is reported.
    @Override
    public final boolean handleFailure(Throwable error) {
        if (error instanceof CancelledError) {
            return true;
        }
        // The result of reportFailure decides whether this failure counts as handled.
        return reportFailure(error);
    }

    public ConnectionException(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}
