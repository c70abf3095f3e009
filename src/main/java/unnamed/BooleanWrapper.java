/*
 * AtomicBoolean subclass that adds only a constructor taking the start value.
 */
package unnamed;

public final class BooleanWrapper extends java.util.concurrent.atomic.AtomicBoolean {
   public BooleanWrapper(boolean var1) {
      super(var1);
   }
}
