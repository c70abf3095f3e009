// Stand-in for Netty: GlobalEventExecutor, a shared executor whose thread runs while there is work and ends after a quiet second.
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The runner body is TaskDispatcher2 kind 8. lastTask is the quiet-period task, scheduled every
 * second; once it has run with no other work left the thread ends, and the next task starts a new one.
 */
public final class EventLoopGroupRunner extends TaskExecutor {
    private static final long QUIET_PERIOD = TimeUnit.SECONDS.toNanos(1);
    public static final EventLoopGroupRunner INSTANCE = new EventLoopGroupRunner();

    public final AtomicBoolean started = new AtomicBoolean();
    public final ScheduledTask lastTask;

    private EventLoopGroupRunner() {
        super("globalEventExecutor");
        lastTask = new ScheduledTask(this, () -> {
        }, Clock.nanoTime() + QUIET_PERIOD, QUIET_PERIOD);
        scheduled.add(lastTask);
    }

    @Override
    public void execute(Runnable task) {
        AlignmentBase.checkNotNull("task", task);
        taskQueue.add(task);
        if (!inEventLoop() && started.compareAndSet(false, true)) {
            Thread worker = new Thread(new TaskDispatcher2(this, (byte) 8), threadName);
            worker.setDaemon(true);
            thread = worker;
            worker.start();
        }
    }

    @Override
    public void runLoop() {
        new TaskDispatcher2(this, (byte) 8).run();
    }

    @Override
    public ResultFuture shutdownGracefully() {
        return terminationFuture;
    }
}
