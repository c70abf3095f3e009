// Stand-in for Netty: io.netty.util.concurrent.Future, the result of an asynchronous operation with listeners.
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public interface ResultFuture extends Future<Object> {
    /** True once completed successfully. */
    boolean isSuccess();

    /** The failure, or null while pending or after success. */
    Throwable cause();

    /** The result, or null while pending. */
    Object getNow();

    ResultFuture await() throws InterruptedException;

    boolean await(long timeout, TimeUnit unit) throws InterruptedException;

    /** Waits and rethrows the failure. */
    ResultFuture sync() throws InterruptedException;

    /** The listener runs once the future completes (at once when it already has). */
    ResultFuture addListener(CompletionListener listener);
}
