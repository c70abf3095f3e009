package unnamed;

import java.util.concurrent.locks.StampedLock;

/**
 * A pool split into [Stripe]s. An owned pool uses a single stripe bound to the creating thread;
 * a shared pool spreads callers over a stripe array that can grow under a [StampedLock].
 */
public final class StripedPool {

  /**
   * Created by the strategy, with its kind chosen by whether the pool is owned.
   */
  public final PoolCleaner cleaner;

  public final PoolConfig2 config;

  public final RendererFactory factory;
  /**
   * Lock for managing concurrent access to the stripes array
   */
  public final StampedLock lock;
  /**
   * Set only for an owned pool and cleared by close().
   */
  public Thread owner;
  /**
   * Creates the cleaner and the holders of the stripes
   */
  public final PoolStrategy strategy;
  public final Stripe sharedStripe;
  /**
   * Stripes of a shared pool
   */
  public volatile Stripe[] stripes;
  /**
   * Whether the pool has been closed
   */
  public volatile boolean closed;

  /**
   * An owned pool gets no lock and a single stripe. A shared pool starts with one stripe and only
   * ever doubles it, so the length stays a power of two for the index mask.
   */
  public StripedPool(PoolConfig2 config, RendererFactory factory, PoolStrategy strategy, boolean isOwned) {
    this.config = config;
    this.factory = factory;
    this.strategy = strategy;
    this.cleaner = strategy.createCleaner(isOwned);
    if (isOwned) {
      this.owner = Thread.currentThread();
      this.lock = null;
      this.sharedStripe = new Stripe(this, false, strategy.createHolder(this));
    } else {
      this.owner = null;
      this.lock = new StampedLock();
      this.sharedStripe = null;
      this.stripes = new Stripe[]{new Stripe(this, true, strategy.createHolder(this))};
    }
  }

  /**
   * Offers a renderer to the pool's stripes.
   *
   * An owned pool always uses its single stripe. A shared pool probes the stripes starting at the
   * caller's thread id; after each failed round it tries to double the stripe array, up to
   * [PoolConfig2.maxStripes], and gives up after a few rounds. When no stripe accepts it, a
   * renderer allocated here is released and null is returned.
   */
  public final PooledBuffer acquire(int minId, int max, Thread caller, PooledBuffer renderer) {
    // True when the caller passed a renderer. Only a renderer allocated here is released on
    // failure.
    boolean newRenderer = renderer != null;
    Stripe sharedStripe = this.sharedStripe;
    if (sharedStripe != null) {
      PooledBuffer instance = renderer;
      if (instance == null) {
        instance = sharedStripe.allocate();
      }

      if (!sharedStripe.tryAcquire(minId, max, instance, newRenderer)) {
        if (!newRenderer && instance != null) {
          instance.release();
        }
        return null;
      }
      return instance;
    }
    long startThreadId = caller.getId();
    int expandAttempts = 0;
    while (true) {
      Stripe[] currentSnapshot = stripes;
      // With 4 stripes the mask is 3, so thread id 10 starts at stripe 2. Each round probes 8
      // times, which visits every stripe twice.
      int mask = currentSnapshot.length - 1;
      int start = (int) (mask & startThreadId);
      int probeCount = currentSnapshot.length * 2;
      for (int i = 0; i < probeCount; i++) {
        Stripe stripe = currentSnapshot[(start + i) & mask];
        // The renderer is allocated from the first probed stripe and then offered to the others.
        if (renderer == null) {
          renderer = stripe.allocate();
        }
        if (stripe.tryAcquire(minId, max, renderer, newRenderer)) {
          return renderer;
        }
      }

      // Up to four probe rounds run, with an attempt to grow the array between each of them.
      if (++expandAttempts > 3) {
        break;
      }

      int length = currentSnapshot.length;
      int maxStripes = PoolConfig2.maxStripes;
      if (length >= maxStripes) {
        // At the size cap, the loop goes on to another probe round without growing.
        continue;
      }

      // This is a non-blocking attempt. If another thread holds the lock, this thread just probes
      // again.
      long stamp = lock.tryWriteLock();
      if (stamp != 0L) {
        Stripe[] oldStripes;
        try {
          oldStripes = stripes;
          // The array is checked again under the lock. If another thread already grew it, or the
          // pool was closed, nothing is swapped. The finally block still unlocks on continue.
          if (oldStripes.length >= maxStripes || oldStripes.length > length || closed) {
            continue;
          }
          Stripe[] newStripes = new Stripe[oldStripes.length * 2];
          for (int j = 0; j < newStripes.length; j++) {
            newStripes[j] = new Stripe(this, true, strategy.createHolder(this));
          }

          stripes = newStripes;
        } finally {
          lock.unlockWrite(stamp);
        }
        // The replaced stripes are closed after the lock is released.
        for (Stripe stripe : oldStripes) {
          stripe.close();
        }
      }
    }

    if (!newRenderer && renderer != null) {
      renderer.release();
    }

    return null;
  }

  /**
   * Closes this pool and releases all its resources.
   *
   * Marks the pool as closed and closes all stripes while holding the write lock.
   */
  public final void close() {
    // Set before taking the lock, so an expansion that gets the lock later sees it and does not
    // install new stripes.
    closed = true;
    Thread previousOwner = owner;
    Stripe sharedStripe = this.sharedStripe;
    if (sharedStripe != null) {
      owner = null;
      sharedStripe.close();
    } else {
      // This blocks until any in-flight expansion finishes, so the stripes closed here are the
      // current ones.
      long stamp = lock.writeLock();
      try {
        Stripe[] allStripes = stripes;
        for (Stripe stripe : allStripes) {
          stripe.close();
        }
      } finally {
        lock.unlockWrite(stamp);
      }
    }
    cleanup(previousOwner);
  }

  public final void cleanup(Thread previousOwner) {
    PoolCleaner cleaner = this.cleaner;
    // Applies only to a pool that had an owner. It clears the cache's occupied ring slots, for
    // example with 8 slots, head 6 and count 3, the slots 6, 7 and 0.
    if (previousOwner != null && cleaner instanceof CacheCleaner) {
      CacheCleaner cache = (CacheCleaner) cleaner;
      int mask = cache.entries.length - 1;
      for (int i = 0; i < cache.count; i++) {
        cache.entries[(cache.head + i) & mask].value = null;
      }
    }
    // Runs for every pool, whether or not the cache was cleared.
    cleaner.clean();
  }
}
