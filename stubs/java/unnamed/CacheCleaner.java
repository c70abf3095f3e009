// Stand-in for Netty: the chunk cache of a thread-owned MagazineGroup, a ring of entries.
package unnamed;

public final class CacheCleaner extends PoolCleaner {
    /** One ring slot. */
    public static final class Entry {
        public Object value;
    }

    /** Length a power of two; the live slots are head .. head + count - 1 (mod length). */
    public final Entry[] entries;
    public int head;
    public int count;

    public CacheCleaner(int capacity) {
        entries = new Entry[Integer.highestOneBit(Math.max(2, capacity) - 1) << 1];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new Entry();
        }
    }

    @Override
    public RefCountedResource poll() {
        if (count == 0) {
            return null;
        }
        Entry entry = entries[head];
        RefCountedResource chunk = (RefCountedResource) entry.value;
        entry.value = null;
        head = (head + 1) & (entries.length - 1);
        count--;
        return chunk;
    }

    @Override
    public void clean() {
        for (RefCountedResource chunk = poll(); chunk != null; chunk = poll()) {
            chunk.dispose();
        }
        head = 0;
        count = 0;
    }
}
