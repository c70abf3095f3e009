// Stand-in for Netty: a MagazineGroup's chunk cache; clean() releases what it keeps.
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class PoolCleaner {
    private final Queue<RefCountedResource> chunks = new ConcurrentLinkedQueue<>();

    public RefCountedResource poll() {
        return chunks.poll();
    }

    public void clean() {
        for (RefCountedResource chunk = chunks.poll(); chunk != null; chunk = chunks.poll()) {
            chunk.dispose();
        }
    }
}
