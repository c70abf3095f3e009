// Stand-in for Compose foundation: PrefetchScheduler, which runs a lazy layout's prefetch requests when the UI thread has time.
package unnamed;

public interface PrefetchScheduler {
}
