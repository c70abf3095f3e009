// Stand-in for Netty: AdaptivePoolingAllocator's shared chunk reuse queue and usage figures.
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ResourceManager {
    public final UsageTracker tracker = new UsageTracker();
    public final Queue<RefCountedResource> queue = new ConcurrentLinkedQueue<>();
    /** The chunks waiting for reuse (the queue itself). */
    public final Object pending = queue;
    public volatile boolean closed;

    /** Releases every chunk waiting in the given queue. */
    public void flush(Object pending) {
        Queue<?> chunks = (Queue<?>) pending;
        for (Object chunk = chunks.poll(); chunk != null; chunk = chunks.poll()) {
            ((RefCountedResource) chunk).dispose();
        }
    }

    public void close() {
        closed = true;
        flush(pending);
    }

    // androidx.appcompat role (ResourceManagerInternal, merged here by the shrinker): drawables by resource id.
    public DrawableHook drawableHook;

    public static ResourceManager create() {
        return new ResourceManager();
    }

    /** The drawable of resId for the context's theme. */
    public synchronized android.graphics.drawable.Drawable loadDrawable(android.content.Context context, int resId) {
        return context.getDrawable(resId);
    }
}
