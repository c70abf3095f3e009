// Stand-in for kotlinx.coroutines: the Semaphore's segment constants.
package unnamed;

public final class SemaphoreSegments {
    /** Number of waiter cells in one segment. */
    public static final int SEGMENT_SIZE = 16;

    private SemaphoreSegments() {
    }
}
