// Stand-in for Netty: EventLoop as HiveMQ uses it (the event loop of a client's channel).
package unnamed;

import java.util.concurrent.TimeUnit;

public interface LoopGroup extends ArrayHolder {
    /** The loop to use: a single loop returns itself. */
    LoopGroup next();

    /** Runs the task once after the delay, on the loop. */
    ScheduledTask schedule(Runnable task, long delay, TimeUnit unit);
}
