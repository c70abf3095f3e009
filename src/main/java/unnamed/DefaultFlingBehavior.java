/*
 * Fling handler that packages each fling into a FlingJob, carrying the start velocity, this
 * behavior and the scroll scope. It runs the job through Coroutines.runWithContext on the default
 * context captured at construction. The decay field stays public and mutable.
 */
package unnamed;

public final class DefaultFlingBehavior implements FlingHandler {
   public DecaySpec decay;
   public final CoroutineContext context;

   public DefaultFlingBehavior(DecaySpec decay) {
      CoroutineContext defaultContext = ContextDefaults.DEFAULT;
      this.decay = decay;
      this.context = defaultContext;
   }

   @Override
   public Object performFling(ScrollScopeHandle scrollScope, float initialVelocity, Continuation frame) {
      FlingJob job = new FlingJob(initialVelocity, this, scrollScope, null);
      return Coroutines.runWithContext(this.context, job, frame);
   }
}
