// Stand-in for Netty: the owner of an executor's cache entry (created lazily under its lock).
package unnamed;

public final class CacheOwner {
    public final ArrayHolder holder;
    public CacheEntry cache;

    public CacheOwner(ArrayHolder holder) {
        this.holder = holder;
    }
}
