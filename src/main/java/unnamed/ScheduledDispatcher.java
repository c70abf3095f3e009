/*
 * Runs tasks on a one-thread scheduled executor built from the supplied thread factory. Before
 * shutdown, scheduling wraps each runnable in a ScheduledTask and optionally registers it with a
 * parent group. It then submits the task and hands it the returned future. The volatile shutdown
 * flag makes later schedule calls return an empty handle, and the executor is stopped with
 * shutdownNow.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledDispatcher extends TaskScheduler {
    public final ScheduledExecutorService executor;
    /**
     * Volatile, so a shutdown on one thread is seen by scheduling calls on others. Nothing in this
     * class resets it to false.
     */
    public volatile boolean shutdown;

    public ScheduledDispatcher(ThreadFactory threadFactory) {
        boolean purgeEnabled = ExecutorPools.purgeEnabled;
        ScheduledExecutorService service = Executors.newScheduledThreadPool(1, threadFactory);
        // Register the pool when purging is enabled
        if (ExecutorPools.purgeEnabled && service instanceof ScheduledThreadPoolExecutor) {
            ScheduledThreadPoolExecutor poolExecutor = (ScheduledThreadPoolExecutor) service;
            ExecutorPools.pools.put(poolExecutor, service);
        }
        this.executor = service;
    }

    @Override
    public final TaskHandle schedule(Runnable run) {
        // Delegates with a null unit.
        return this.scheduleWithUnit(run, null);
    }

    /**
     * Returns an empty handle once this dispatcher has been shut down.
     */
    @Override
    public final TaskHandle scheduleWithUnit(Runnable run, TimeUnit timeoutUnit) {
        return this.shutdown ? EmptyValue.INSTANCE : this.scheduleActual(run, timeoutUnit, null);
    }

    public final ScheduledTask scheduleActual(Runnable run, TimeUnit timeoutUnit, TaskGroup parent) {
        ScheduledTask task = new ScheduledTask(run, parent);
        // If the parent group refuses the task, it is returned without being submitted, so it
        // never runs from here.
        if (parent != null && !parent.add(task)) {
            return task;
        }

        ExecutorService executor = this.executor;
        try {
            task.setFuture(executor.submit((Callable) task));
            return task;
        } catch (RejectedExecutionException e) {
            if (parent != null) {
                parent.remove(task);
            }
            ErrorHooks.onError(e);
            return task;
        }
    }

    @Override
    public final void shutdown() {
        // Once the flag is set, later calls skip shutdownNow.
        if (!this.shutdown) {
            this.shutdown = true;
            // shutdownNow discards queued tasks and attempts to interrupt running ones.
            this.executor.shutdownNow();
        }
    }
}
