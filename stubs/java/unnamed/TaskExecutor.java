// Stand-in for Netty: SingleThreadEventExecutor with AbstractScheduledEventExecutor, one thread that runs queued and scheduled tasks.
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * The thread starts with the first task and runs {@link #runLoop()} (the body is TaskDispatcher2
 * kind 13). States: 1 not started, 2 started, 3 shutting down, 4 shut down, 5 terminated. The
 * scheduled queue is touched only on the loop thread.
 */
public abstract class TaskExecutor implements ArrayHolder {
    public static final Logger logger = ComposeSupport.getLogger(TaskExecutor.class.getName());
    public static final AtomicIntegerFieldUpdater<TaskExecutor> stateUpdater =
            AtomicIntegerFieldUpdater.newUpdater(TaskExecutor.class, "state");

    public final String threadName;
    public final LinkedBlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
    public final ScheduledQueue scheduled = new ScheduledQueue();
    public final CountDownLatch threadLock = new CountDownLatch(1);
    public final BasePromise terminationFuture = new BasePromise();
    public volatile Thread thread;
    public volatile int state = 1;
    public long startTime;
    /** When confirmShutdown first ran (Clock time), 0 before. */
    public long quietPeriod;

    protected TaskExecutor(String threadName) {
        this.threadName = threadName;
    }

    /** The loop body; returns after confirmShutdown() gave true. */
    public abstract void runLoop();

    /** Wakes the loop when it waits for work (called from other threads). */
    protected void wakeup() {
    }

    /** Releases what the loop holds, after it ended. */
    public void cleanup() {
    }

    @Override
    public boolean inEventLoop() {
        return Thread.currentThread() == thread;
    }

    @Override
    public void execute(Runnable task) {
        AlignmentBase.checkNotNull("task", task);
        if (state >= 4) {
            throw new RejectedExecutionException("event executor terminated");
        }
        taskQueue.add(task);
        if (!inEventLoop()) {
            startThread();
            wakeup();
        }
    }

    private void startThread() {
        if (state == 1 && stateUpdater.compareAndSet(this, 1, 2)) {
            Thread worker = new Thread(new TaskDispatcher2(this, (byte) 13), threadName);
            worker.setDaemon(true);
            thread = worker;
            worker.start();
        }
    }

    // ---- scheduling ----

    public ScheduledTask schedule(Runnable task, long delay, TimeUnit unit) {
        return schedule(new ScheduledTask(this, task, Clock.nanoTime() + unit.toNanos(Math.max(0, delay)), 0));
    }

    private ScheduledTask schedule(ScheduledTask task) {
        if (inEventLoop()) {
            scheduled.add(task);
        } else {
            execute(() -> scheduled.add(task));
        }
        return task;
    }

    public void removeScheduled(ScheduledTask task) {
        if (inEventLoop()) {
            scheduled.remove(task);
        } else if (state < 4) {
            execute(() -> scheduled.remove(task));
        }
    }

    /** The first scheduled task due at nanoTime, taken off the queue; null when none is due. */
    public ScheduledTask pollScheduled(long nanoTime) {
        ScheduledTask task = scheduled.peek();
        if (task == null || task.deadlineNanos > nanoTime) {
            return null;
        }
        return scheduled.poll();
    }

    /** Nanoseconds until the next scheduled task, or -1 when none is scheduled. */
    public long nextScheduledDelay() {
        ScheduledTask task = scheduled.peek();
        return task == null ? -1 : task.delayNanos();
    }

    public boolean hasTasks() {
        return !taskQueue.isEmpty();
    }

    /** Moves due scheduled tasks to the queue and runs everything queued; true when any ran. */
    public boolean runAllTasks() {
        long now = Clock.nanoTime();
        for (ScheduledTask task = pollScheduled(now); task != null; task = pollScheduled(now)) {
            taskQueue.add(task);
        }
        boolean ran = false;
        for (Runnable task = taskQueue.poll(); task != null; task = taskQueue.poll()) {
            try {
                task.run();
            } catch (Throwable t) {
                logger.warningWithThrowable("A task raised an exception. Task: " + task, t);
            }
            ran = true;
        }
        return ran;
    }

    // ---- shutdown ----

    public boolean isShuttingDown() {
        return state >= 3;
    }

    /** Starts the shutdown; the loop runs the remaining tasks and ends. */
    public ResultFuture shutdownGracefully() {
        while (true) {
            int old = state;
            if (old >= 3) {
                break;
            }
            if (stateUpdater.compareAndSet(this, old, 3)) {
                if (old == 1) {
                    // Never started: nothing to run, so end at once.
                    state = 5;
                    threadLock.countDown();
                    terminationFuture.setSuccess0(null);
                    return terminationFuture;
                }
                break;
            }
        }
        wakeup();
        return terminationFuture;
    }

    /**
     * Called by the loop while shutting down: cancels scheduled tasks and runs the queued ones.
     * True when nothing was left to run, so the loop may end.
     */
    public boolean confirmShutdown() {
        if (!isShuttingDown()) {
            return false;
        }
        if (!inEventLoop()) {
            throw new IllegalStateException("must be invoked from an event loop");
        }
        for (ScheduledTask task : scheduled.toArray()) {
            task.cancel(false);
        }
        scheduled.clear();
        if (quietPeriod == 0) {
            quietPeriod = Clock.nanoTime();
        }
        return !runAllTasks();
    }

    /** Drops the tasks still queued; returns how many there were. */
    public int drainTasks() {
        int count = 0;
        while (taskQueue.poll() != null) {
            count++;
        }
        return count;
    }
}
