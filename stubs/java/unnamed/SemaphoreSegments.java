// Stand-in for kotlinx.coroutines: the Semaphore's segment constants and createSegment.
package unnamed;

public final class SemaphoreSegments {
    /** Number of waiter cells in one segment. */
    public static final int SEGMENT_SIZE = 16;

    private SemaphoreSegments() {
    }

    public static SemaphoreSegment createSegment(long id, SemaphoreSegment previous) {
        return new SemaphoreSegment(id, previous, 0);
    }
}
