// Stand-in for Netty: EventExecutor, an executor bound to one thread (the event loop chooser holds an array of them).
package unnamed;

import java.util.concurrent.Executor;

public interface ArrayHolder extends Executor {
    /** True when called on this executor's thread. */
    boolean inEventLoop();
}
