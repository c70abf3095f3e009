// Stand-in for Netty: DefaultPriorityQueue of scheduled tasks, earliest deadline first.
package unnamed;

import java.util.PriorityQueue;

/** Used from one thread (the executor's). */
public final class ScheduledQueue {
    private final PriorityQueue<ScheduledTask> tasks = new PriorityQueue<>();

    public ScheduledTask peek() {
        return tasks.peek();
    }

    public ScheduledTask poll() {
        return tasks.poll();
    }

    public void add(ScheduledTask task) {
        tasks.add(task);
    }

    /**
     * Scans linearly here; Netty's queue removes by each task's stored index.
     */
    public boolean remove(ScheduledTask task) {
        return tasks.remove(task);
    }

    public int size() {
        return tasks.size();
    }

    public boolean isEmpty() {
        return tasks.isEmpty();
    }

    public ScheduledTask[] toArray() {
        return tasks.toArray(new ScheduledTask[0]);
    }

    public void clear() {
        tasks.clear();
    }
}
