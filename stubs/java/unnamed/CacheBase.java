// Stand-in for Netty: a per-executor cache source; obtainCache gives the cache entry of an event executor.
package unnamed;

public abstract class CacheBase {
    public abstract CacheEntry obtainCache(ArrayHolder holder);
}
