// Stand-in for Netty: MpscIntQueue, a bounded queue of ints (BuddyChunk's deferred frees).
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerArray;

/** Free slots hold emptyValue; indexes only grow, slot = index & mask. */
public final class IntQueue {
    public final int mask;
    public final int emptyValue = -1;
    private final AtomicIntegerArray slots;
    public volatile long producerIndex;
    public volatile long consumerIndex;

    public IntQueue(int capacity) {
        int size = Integer.highestOneBit(Math.max(2, capacity) - 1) << 1;
        this.mask = size - 1;
        this.slots = new AtomicIntegerArray(size);
        for (int i = 0; i < size; i++) {
            slots.set(i, emptyValue);
        }
    }

    public int get(int slot) {
        return slots.get(slot);
    }

    /**
     * Locked here; Netty's queue advances its indexes with lock-free atomics.
     */
    public synchronized boolean offer(int value) {
        if (producerIndex - consumerIndex > mask) {
            return false;
        }
        slots.set((int) (producerIndex & mask), value);
        producerIndex++;
        return true;
    }

    /** Frees up to limit queued segments of the chunk; returns how many. */
    public synchronized int drain(int limit, BuddyChunk chunk) {
        int drained = 0;
        while (drained < limit && consumerIndex < producerIndex) {
            int slot = (int) (consumerIndex & mask);
            int packed = slots.get(slot);
            slots.set(slot, emptyValue);
            consumerIndex++;
            // Netty's drain passes each value to a consumer; this one frees the chunk segment
            // itself.
            int start = (packed & ((1 << BuddyChunk.ORDER_BITS) - 1)) * 32768;
            int size = 32768 << (packed >> BuddyChunk.ORDER_BITS);
            chunk.freeSegment(1, size, start, 0);
            chunk.reserved -= size;
            drained++;
        }
        return drained;
    }

    public String describe() {
        return "IntQueue(size: " + (producerIndex - consumerIndex) + ", capacity: " + (mask + 1) + ')';
    }
}
