/*
 * Implements the blocking get methods of ResultFuture on top of await, cause and getNow from
 * subclasses. Both variants wait for completion and then return getNow when cause is null. A
 * CancellationException cause is rethrown as it is, and any other cause is wrapped in an
 * ExecutionException.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AbstractFuture implements ResultFuture {
    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // A false return from the timed await means the wait ran out. The message uses the
        // lowercase unit name, e.g. 5 and SECONDS give "timeout after 5 seconds".
        if(!this.await(timeout, unit)) {
            throw new TimeoutException("timeout after " + timeout + " " + unit.name().toLowerCase(Locale.ENGLISH));
        }
        Throwable cause = this.cause();
        if(cause == null) {
            return this.getNow();
        }
        // Cancellation is rethrown unwrapped, so callers catch it directly and do not find it
        // inside an ExecutionException.
        if(cause instanceof CancellationException) {
            throw (CancellationException)cause;
        }
        throw new ExecutionException(cause);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        this.await();
        Throwable cause = this.cause();
        if(cause == null) {
            return this.getNow();
        }
        if(cause instanceof CancellationException) {
            throw (CancellationException)cause;
        }
        throw new ExecutionException(cause);
    }
}
