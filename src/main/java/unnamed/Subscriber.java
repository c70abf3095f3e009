/*
 * Tracks demand for a stored callback: request adds to requested under this object's lock, cancel
 * drops the callback, and onSubscribe stores it before passing this back.
 */
package unnamed;

public final class Subscriber extends FlowBase implements Subscription {
   public static final Logger LOGGER = Loggers.get(Subscriber.class);
   public ObserverCallback subscription;
   public long requested;

   @Override
   public final void request(long count) {
      synchronized (this) {
         long total = this.requested + count;
         // saturate on overflow
         if (total < 0L) {
            total = Long.MAX_VALUE;
         }
         this.requested = total;
         // The total equals count only when demand was zero before: 0+5 wakes waiters, but 3+5
         // does not.
         if (total == count) {
            this.notifyAll();
         }
      }
   }

   @Override
   public final void cancel() {
      this.subscription = null;
   }

   @Override
   public final void onSubscribe(ObserverCallback subscription) {
      this.subscription = subscription;
      subscription.onSubscribe(this);
   }
}
