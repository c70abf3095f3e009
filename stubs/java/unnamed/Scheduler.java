// Stand-in for RxJava: Scheduler (computation), hands work to a fixed set of single-thread workers.
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class Scheduler {
    private final ScheduledDispatcher[] workers;
    private final AtomicInteger next = new AtomicInteger();

    public Scheduler(int threads, String name) {
        workers = new ScheduledDispatcher[threads];
        AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = run -> {
            Thread thread = new Thread(run, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
        for (int i = 0; i < threads; i++) {
            workers[i] = new ScheduledDispatcher(factory);
        }
    }

    /** A worker: tasks given to one worker run in order on one thread. */
    public TaskScheduler createWorker() {
        return workers[Math.floorMod(next.getAndIncrement(), workers.length)];
    }

    public TaskHandle scheduleDirect(Runnable run) {
        return createWorker().schedule(run);
    }
}
