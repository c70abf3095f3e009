/*
 * Stateless singleton state whose shared INSTANCE prints as Idle().
 */
package unnamed;

public final class Idle extends BaseState {
   public static final Idle INSTANCE;

   @Override
   public final String toString() {
      return "Idle()";
   }

   static {
      Idle var0 = new Idle();
      INSTANCE = var0;
   }
}
