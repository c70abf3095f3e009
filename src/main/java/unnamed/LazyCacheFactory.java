package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands out a lazily created cache entry for each holder.
 */
public final class LazyCacheFactory extends CacheBase {
   public static final LazyCacheFactory INSTANCE = new LazyCacheFactory();
   private final Map<ArrayHolder, CacheOwner> owners = new ConcurrentHashMap<>();

   @Override
   public final CacheEntry obtainCache(ArrayHolder holder) {
      // Each holder keeps one owner, whose lock guards the creation of its single cache entry.
      CacheOwner owner = owners.computeIfAbsent(holder, CacheOwner::new);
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
