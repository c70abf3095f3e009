// Stand-in for RxJava: Scheduler.Worker, runs tasks one after another on its thread.
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class TaskScheduler {
    public abstract TaskHandle schedule(Runnable run);

    public abstract TaskHandle scheduleWithUnit(Runnable run, TimeUnit unit);

    public abstract void shutdown();
}
