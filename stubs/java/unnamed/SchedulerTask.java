// Stand-in for kotlinx.coroutines: scheduling.Task, a runnable of the Default/IO pools with its submission time and blocking mode.
package unnamed;

public abstract class SchedulerTask implements Runnable {
    /** Submission time, in nanoseconds. */
    public long time;
    /** True for IO work, which may block its thread. */
    public boolean blocking;

    public SchedulerTask(long time, boolean blocking) {
        this.time = time;
        this.blocking = blocking;
    }
}
