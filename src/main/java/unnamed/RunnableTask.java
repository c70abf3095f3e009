/*
 * Scheduler task that runs a wrapped Runnable. The delay and blocking flag go to SchedulerTask.
 */
package unnamed;

public final class RunnableTask extends SchedulerTask {
   public final Runnable runnable;

   public RunnableTask(Runnable runnable, long delayMs, boolean isBlocking) {
      super(delayMs, isBlocking);
      this.runnable = runnable;
   }

   @Override
   public void run() {
      this.runnable.run();
   }

   @Override
   public String toString() {
      // Shows the runnable's simple class name and hex address, the stored time and the blocking
      // mode.
      return "Task[" + this.runnable.getClass().getSimpleName() + '@' + Builders.hexAddress(this.runnable) + ", " + super.time + ", " + (super.blocking ? "Blocking" : "Non-blocking") + ']';
   }
}
