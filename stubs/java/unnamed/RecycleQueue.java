// Stand-in for Netty: the queue of a Recycler's LocalPool holding recycled handles.
package unnamed;

import java.util.ArrayDeque;

public final class RecycleQueue {
    private final ArrayDeque<Object> handles = new ArrayDeque<>();
    private final int maxSize;

    public RecycleQueue(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Locked here, whereas the queue of Netty's LocalPool is lock-free and multi-producer.
     */
    public synchronized boolean offer(Object handle) {
        if (handles.size() >= maxSize) {
            return false;
        }
        return handles.offer(handle);
    }

    public synchronized Object poll() {
        return handles.poll();
    }

    public synchronized void clear() {
        handles.clear();
    }
}
