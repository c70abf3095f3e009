package unnamed;

/**
 * Hands out a lazily created cache entry for each holder.
 */
public final class LazyCacheFactory extends CacheBase {
   public static final LazyCacheFactory INSTANCE = new LazyCacheFactory();

   @Override
   public final CacheEntry obtainCache(ArrayHolder holder) {
      // A new owner is made on every call, so the lock and the null check only guard that single
      // owner and nothing is shared across calls.
      CacheOwner owner = new CacheOwner(holder);
      CacheEntry cached = owner.cache;
      if (cached == null) {
         CacheEntry created;
         // Double-checked creation of the cache entry.
         synchronized (owner) {
            created = owner.cache;
            if (created == null) {
               created = new CacheEntry(holder, owner);
               owner.cache = created;
            }
         }
         return created;
      }
      return cached;
   }
}
