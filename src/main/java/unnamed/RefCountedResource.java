/*
 * Reference-counted wrapper around a ChunkBuffer that hands out reserved regions of it and goes
 * back to its owning manager's queue when finished. tryWrite reserves bytes from a running offset,
 * retains a reference and sets up a PooledBuffer over that region. release drops a reference; when
 * the counter reports the last one gone, it subtracts size from the tracker's allocated stat and
 * releases the buffer. tryEnd detaches the holder and offers the resource back to the manager,
 * disposing of it if the offer does not happen.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class RefCountedResource implements RefCounted {

    public static final long serialId = FieldOffsets.offsetOf(RefCountedResource.class);

    public final ChunkBuffer context;

    // a reference count
    public volatile int n;

    public ResourceHolder holder;

    public final UsageTracker tracker;

    public final int size;

    public int reserved;

    public static final AtomicIntegerFieldUpdater stateUpdater = AtomicIntegerFieldUpdater.newUpdater(RefCountedResource.class, "n");
    public boolean canRelease() {
        return false;
    }

    public RefCountedResource(ChunkBuffer ctx, ResourceHolder holder) {
        this.context = ctx;
        this.size = ctx.capacity();
        refCounter.setInitial(this);
        this.holder = holder;
        this.tracker = holder.manager.tracker;
    }

    public void onReleased() {

    }

    @Override
    public final boolean release() {
        // Only the release that the counter reports as final adjusts the stats and frees the
        // buffer; earlier releases return false.
        if (refCounter.release(this)) {
            ((ValueCounter) tracker.stats.allocated).add(-size);
            context.release();
            return true;
        }

        return false;
    }

    public void dispose() {
        release();
    }

    public boolean tryWrite(PooledBuffer request, int size, int len, int mode) {
        int x = this.reserved;

        // The old offset is kept in x so the request starts there; for example, with reserved at
        // 100 and len 30, the request starts at 100 and reserved becomes 130.
        this.reserved += len;
        refCounter.retain(this);
        try {
            request.init(context, this, x, size, len, mode);
            return true;
        } catch (Throwable t) {
            // roll back the reservation and release before rethrowing
            this.reserved = x;
            // Dropping the reference taken by retain keeps the count balanced when the request
            // fails.
            release();
            throw t;
        }
    }

    public final void tryEnd() {
        ResourceHolder holder = this.holder;
        if (holder != null) {
            this.holder = null;
        }
        ResourceManager manager = holder.manager;
        boolean result = false;
        if (!manager.closed) {
            if (canRelease()) {
                onReleased();
            }

            result = manager.queue.offer(this);
            // If the manager is closed by the time the offer has succeeded, flush is called on its
            // pending items.
            if (manager.closed && result) {
                manager.flush(manager.pending);
            }
        }
        // A resource the queue did not take, because the manager was closed or the offer failed,
        // gives up its reference through dispose.
        if (!result) {
            dispose();
        }
    }

    public void onAbort(int index, int length) {
        release();
    }

    /**
     * Bytes not yet reserved; for example, size 256 with 100 reserved leaves 156.
     */
    public int remaining() {
        return size - reserved;
    }

    public static final RefCountUpdater refCounter = new RefCountUpdater((byte) 2);

    /**
     * Retrieve current reference count.
     *
     * @return current reference count
     */
    @Override
    public final int refCnt() {
        int h = refCounter.updater().get(this);
        // The stored value holds the count doubled: an odd value reads as 0, and an even one is
        // halved, so a stored 4 gives 2 and a stored 2 gives 1.
        return (h != 2 && h != 4 && (h & 1) != 0) ? 0 : h >>> 1;
    }

    @Override
    public final RefCounted touch() {
        return this;
    }

    @Override
    public final RefCounted touch(Object hint) {
        return this;
    }

    /**
     * Leaves every field null or zero and does not set the counter's initial state.
     */
    public RefCountedResource() {
        context = null;
        holder = null;
        tracker = null;
        size = 0;
    }

}
