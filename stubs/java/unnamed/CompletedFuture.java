// Stand-in for Netty: SucceededFuture / FailedFuture, a future completed when made (kind 0 failed with the value as cause, 1 succeeded with it).
package unnamed;

public final class CompletedFuture extends BasePromise {
    public CompletedFuture(TaskExecutor executor, Object value, byte kind) {
        super(executor);
        if (kind == 0) {
            setFailure0((Throwable) value);
        } else {
            setSuccess0(value);
        }
    }
}
