/*
 * Immutable holder that exposes a Throwable as its cause field.
 */
package unnamed;

public final class FailureHolder {
   public final Throwable cause;

   public FailureHolder(Throwable cause) {
      super();
      this.cause = cause;
   }
}
