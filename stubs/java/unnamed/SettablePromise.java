// Stand-in for Netty: Promise, a future that its producer completes.
package unnamed;

public interface SettablePromise extends ResultFuture {
    /** Completes with the result; throws IllegalStateException when already completed. */
    SettablePromise setSuccess(Object result);

    /** Completes with the failure; throws IllegalStateException when already completed. */
    SettablePromise setFailure(Throwable cause);

    /** Completes with the result unless already completed; true when this call completed it. */
    boolean trySuccess(Object result);

    @Override
    SettablePromise addListener(CompletionListener listener);

    @Override
    SettablePromise sync() throws InterruptedException;
}
