// Stand-in for Netty and RxJava: ScheduledFutureTask (a loop's delayed task and its future) and ScheduledRunnable (a task in a TaskGroup run by an ExecutorService).
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Netty role (executor set): runs the task on the executor's loop at deadlineNanos (Clock time),
 * again every periodNanos when that is positive; completes as a future when done.
 * RxJava role (executor null): run by an ExecutorService; leaves its parent group when it ends or is
 * disposed, and dispose cancels the submitted future.
 */
public class ScheduledTask extends BasePromise implements Runnable, Callable<Object>, TaskHandle, Comparable<ScheduledTask> {
    private static final AtomicLong SEQUENCE = new AtomicLong();
    private static final Future<?> DISPOSED = new java.util.concurrent.CompletableFuture<>();

    public final Runnable task;
    public final TaskExecutor owner;
    public long deadlineNanos;
    public final long periodNanos;
    private final long sequence = SEQUENCE.incrementAndGet();

    public final TaskGroup parent;
    private final AtomicReference<Future<?>> future = new AtomicReference<>();

    public ScheduledTask(TaskExecutor owner, Runnable task, long deadlineNanos, long periodNanos) {
        super(owner);
        this.owner = owner;
        this.task = task;
        this.deadlineNanos = deadlineNanos;
        this.periodNanos = periodNanos;
        this.parent = null;
    }

    public ScheduledTask(Runnable task, TaskGroup parent) {
        this.owner = null;
        this.task = task;
        this.periodNanos = 0;
        this.parent = parent;
    }

    /** Nanoseconds until the deadline, 0 when due. */
    public long delayNanos() {
        return Math.max(0, deadlineNanos - Clock.nanoTime());
    }

    @Override
    public int compareTo(ScheduledTask other) {
        if (this == other) {
            return 0;
        }
        long d = deadlineNanos - other.deadlineNanos;
        if (d != 0) {
            return d < 0 ? -1 : 1;
        }
        return sequence < other.sequence ? -1 : 1;
    }

    @Override
    public void run() {
        if (owner == null) {
            runForGroup();
            return;
        }
        if (isDone()) {
            return;
        }
        try {
            if (periodNanos <= 0) {
                if (setUncancellable()) {
                    task.run();
                    setSuccess0(null);
                }
            } else {
                task.run();
                if (!isDone()) {
                    deadlineNanos += periodNanos;
                    owner.scheduled.add(this);
                }
            }
        } catch (Throwable t) {
            setFailure0(t);
        }
    }

    /** Cancels and takes the task off its loop's queue. */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (owner == null) {
            dispose();
            return true;
        }
        boolean cancelled = super.cancel(mayInterruptIfRunning);
        if (cancelled) {
            owner.removeScheduled(this);
        }
        return cancelled;
    }

    // ---- RxJava role ----

    @Override
    public Object call() {
        run();
        return null;
    }

    private void runForGroup() {
        try {
            if (future.get() != DISPOSED) {
                task.run();
            }
        } catch (Throwable t) {
            ErrorHooks.onError(t);
        } finally {
            Future<?> current = future.getAndSet(DISPOSED);
            if (current != DISPOSED && parent != null) {
                parent.remove(this);
            }
        }
    }

    /** Keeps the submitted future so that dispose can cancel it. */
    public void setFuture(Future<?> submitted) {
        while (true) {
            Future<?> current = future.get();
            if (current == DISPOSED) {
                submitted.cancel(false);
                return;
            }
            if (future.compareAndSet(current, submitted)) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        Future<?> current = future.getAndSet(DISPOSED);
        if (current != DISPOSED) {
            if (current != null) {
                current.cancel(false);
            }
            if (parent != null) {
                parent.remove(this);
            }
        }
    }
}
