// Stand-in for Netty: the cache entry of one event executor, kept by its owner.
package unnamed;

public final class CacheEntry {
    public final ArrayHolder holder;
    public final CacheOwner owner;

    public CacheEntry(ArrayHolder holder, CacheOwner owner) {
        this.holder = holder;
        this.owner = owner;
    }
}
