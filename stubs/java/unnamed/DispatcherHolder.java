// Stand-in for kotlinx.coroutines: Dispatchers.Default and Dispatchers.IO, thread pools of daemon threads.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatcherHolder {
    public static final CoroutineDispatcher DEFAULT = new Pool("DefaultDispatcher", Math.max(2, Runtime.getRuntime().availableProcessors()), false);
    /**
     * This stub gives Dispatchers.IO its own pool of exactly 64 threads. In kotlinx.coroutines,
     * Dispatchers.IO instead shares worker threads with Dispatchers.Default and allows at least 64
     * threads, or more on machines with more cores.
     */
    public static final CoroutineDispatcher IO = new Pool("DefaultDispatcher-io", 64, true);

    private DispatcherHolder() {
    }

    private static final class Pool extends CoroutineDispatcher {
        private final String name;
        private final boolean blocking;
        private final ExecutorService executor;

        Pool(String name, int threads, boolean blocking) {
            this.name = name;
            this.blocking = blocking;
            AtomicInteger count = new AtomicInteger();
            this.executor = Executors.newFixedThreadPool(threads, runnable -> {
                Thread thread = new Thread(runnable, name + "-worker-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            });
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            executor.execute(new RunnableTask(block, System.nanoTime(), blocking));
        }

        @Override
        public String toString() {
            return blocking ? "Dispatchers.IO" : "Dispatchers.Default";
        }
    }
}
