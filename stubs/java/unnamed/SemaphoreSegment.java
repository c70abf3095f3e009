// Stand-in for kotlinx.coroutines: SemaphoreSegment, one linked block of a Semaphore's waiter queue.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment {
    public final long id;
    public SemaphoreSegment previous;
    public SemaphoreSegment next;
    /** Number of references (pointers) to this segment from the semaphore's head and tail. */
    public int pointers;
    public final AtomicReferenceArray<Object> cells = new AtomicReferenceArray<>(SemaphoreSegments.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {
        this.id = id;
        this.previous = previous;
        this.pointers = pointers;
        if (previous != null) {
            previous.next = this;
        }
    }
}
