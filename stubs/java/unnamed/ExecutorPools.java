// Stand-in for RxJava: SchedulerPoolFactory, the registry of scheduled executors that may be purged.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ExecutorPools {
    /** RxJava purges cancelled tasks of registered pools; the stand-in keeps the registry only. */
    public static boolean purgeEnabled = true;
    public static final Map pools = new ConcurrentHashMap();

    private ExecutorPools() {
    }
}
