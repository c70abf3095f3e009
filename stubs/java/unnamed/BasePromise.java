// Stand-in for Netty: DefaultPromise, a settable future whose listeners run on its executor.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

/**
 * result is null while pending, SUCCESS for a null success, a Failure for a failure and otherwise
 * the value. Listeners run on getExecutor() (inline when that is null or the current thread is
 * its loop), in the order they were added.
 */
public class BasePromise extends AbstractFuture implements SettablePromise {
    private static final Object SUCCESS = new Object();
    /** The result value of a pending promise that can no longer be cancelled. */
    public static final Object UNCANCELLABLE = new Object();

    /** A failure kept in result. */
    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    public volatile Object result;
    public TaskExecutor executor;
    private List<CompletionListener> listeners;
    private boolean notifying;

    public BasePromise() {
    }

    public BasePromise(TaskExecutor executor) {
        this.executor = executor;
    }

    /** The executor that runs the listeners; may be null. */
    public TaskExecutor getExecutor() {
        return executor;
    }

    // ---- completion ----

    @Override
    public SettablePromise setSuccess(Object result) {
        if (setSuccess0(result)) {
            return this;
        }
        throw new IllegalStateException("complete already: " + this);
    }

    @Override
    public SettablePromise setFailure(Throwable cause) {
        if (setFailure0(cause)) {
            return this;
        }
        throw new IllegalStateException("complete already: " + this, cause);
    }

    @Override
    public boolean trySuccess(Object result) {
        return setSuccess0(result);
    }

    /** Completes with the result unless already completed; true when this call completed it. */
    public boolean setSuccess0(Object result) {
        return complete(result == null ? SUCCESS : result);
    }

    /** Completes with the failure unless already completed; true when this call completed it. */
    public boolean setFailure0(Throwable cause) {
        AlignmentBase.checkNotNull("cause", cause);
        return complete(new Failure(cause));
    }

    /** Makes the promise uncancellable; false when it is already done (and not uncancellable). */
    public boolean setUncancellable() {
        synchronized (this) {
            if (result == null) {
                result = UNCANCELLABLE;
                return true;
            }
            return result == UNCANCELLABLE || !isCancelled();
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new Failure(new CancellationException()));
    }

    private boolean complete(Object value) {
        synchronized (this) {
            Object current = result;
            if (current != null && current != UNCANCELLABLE) {
                return false;
            }
            if (current == UNCANCELLABLE && value instanceof Failure
                    && ((Failure) value).cause instanceof CancellationException) {
                return false;
            }
            result = value;
            notifyAll();
        }
        notifyListeners();
        return true;
    }

    // ---- state ----

    @Override
    public boolean isDone() {
        Object value = result;
        return value != null && value != UNCANCELLABLE;
    }

    @Override
    public boolean isCancelled() {
        Object value = result;
        return value instanceof Failure && ((Failure) value).cause instanceof CancellationException;
    }

    @Override
    public boolean isSuccess() {
        Object value = result;
        return value != null && value != UNCANCELLABLE && !(value instanceof Failure);
    }

    @Override
    public Throwable cause() {
        return causeOf(result);
    }

    /** The failure kept in a result value, or null. */
    public Throwable causeOf(Object value) {
        return value instanceof Failure ? ((Failure) value).cause : null;
    }

    @Override
    public Object getNow() {
        Object value = result;
        if (value == null || value == SUCCESS || value == UNCANCELLABLE || value instanceof Failure) {
            return null;
        }
        return value;
    }

    // ---- listeners ----

    @Override
    public SettablePromise addListener(CompletionListener listener) {
        AlignmentBase.checkNotNull("listener", listener);
        synchronized (this) {
            if (listeners == null) {
                listeners = new ArrayList<>(2);
            }
            listeners.add(listener);
        }
        if (isDone()) {
            notifyListeners();
        }
        return this;
    }

    public SettablePromise addCompletionListener(CompletionListener listener) {
        return addListener(listener);
    }

    private void notifyListeners() {
        TaskExecutor executor = getExecutor();
        if (executor == null || executor.inEventLoop()) {
            // Listeners run inline however deeply notifications nest; Netty runs them inline only
            // up to a maximum stack depth and hands deeper notifications to the executor.
            notifyNow();
        } else {
            try {
                executor.execute(this::notifyNow);
            } catch (Throwable t) {
                // When the executor rejects the task, the listeners run here on the calling
                // thread; Netty only logs the rejection and does not run them.
                notifyNow();
            }
        }
    }

    private void notifyNow() {
        while (true) {
            List<CompletionListener> todo;
            synchronized (this) {
                if (notifying || listeners == null || listeners.isEmpty()) {
                    return;
                }
                notifying = true;
                todo = listeners;
                listeners = null;
            }
            for (CompletionListener listener : todo) {
                try {
                    listener.operationComplete(this);
                } catch (Throwable t) {
                    TaskExecutor.logger.warningWithThrowable("An exception was thrown by " + listener.getClass().getName() + ".operationComplete()", t);
                }
            }
            synchronized (this) {
                notifying = false;
            }
        }
    }

    // ---- waiting ----

    /** Throws when waiting would block the loop that must complete this promise. */
    public void checkClosed() {
        TaskExecutor executor = getExecutor();
        if (executor != null && executor.inEventLoop()) {
            // Netty throws its BlockingOperationException here, which is a subclass of
            // IllegalStateException; this stub throws the plain IllegalStateException.
            throw new IllegalStateException("blocking wait on the event loop: " + this);
        }
    }

    @Override
    public ResultFuture await() throws InterruptedException {
        if (isDone()) {
            return this;
        }
        if (Thread.interrupted()) {
            throw new InterruptedException(toString());
        }
        checkClosed();
        synchronized (this) {
            while (!isDone()) {
                wait();
            }
        }
        return this;
    }

    @Override
    public boolean await(long timeout, TimeUnit unit) throws InterruptedException {
        if (isDone()) {
            return true;
        }
        if (Thread.interrupted()) {
            throw new InterruptedException(toString());
        }
        checkClosed();
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (!isDone()) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    return false;
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return true;
    }

    @Override
    public SettablePromise sync() throws InterruptedException {
        await();
        Throwable cause = cause();
        if (cause != null) {
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            // Checked causes are wrapped in IllegalStateException, whereas Netty's sync rethrows
            // the cause itself, checked or not.
            throw new IllegalStateException(cause);
        }
        return this;
    }

    @Override
    public String toString() {
        Object value = result;
        // An uncancellable promise prints as incomplete and a null success as "success: ", where
        // Netty prints "uncancellable" and "success" for these.
        String state = value == null || value == UNCANCELLABLE ? "incomplete"
                : value instanceof Failure ? "failure: " + ((Failure) value).cause
                : "success: " + (value == SUCCESS ? "" : value);
        return ClassNames.simpleName(this) + '@' + Integer.toHexString(hashCode()) + '(' + state + ')';
    }
}
