/*
 * Pool of PooledEntry objects, each built from the PoolConfig's initial size, max size and
 * timeout.
 */
package unnamed;

public final class RecyclablePool extends ObjectPool {

    public final PoolConfig factory;

    public RecyclablePool(PoolConfig factory) {
        super();
        this.factory = factory;
    }

    @Override
    public Object create() {
        PoolConfig _this = this.factory;
        return new PooledEntry(_this.initialSize, _this.maxSize, _this.timeout);
    }

    @Override
    public void recycle(Object object) {
        // The base recycle runs first; then the entry's queue and handle are detached and the old
        // queue is cleared, so the queue must be non-null.
        PooledEntry handler = (PooledEntry) object;
        super.recycle(handler);
        RecycleQueue queue = handler.queue;
        handler.queue = null;
        handler.handle = null;
        queue.clear();
    }
}
