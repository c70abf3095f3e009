/*
 * Holds two shared constants: a Codec buffer channel and a Spec.
 */
package unnamed;

public abstract class Defaults {
   public static final BufferChannel EVENTS = Codec.createBuffer(0, 7, null);
   public static final Spec SPEC = new Spec((byte)7);

   static {
      Math.abs(0.1F);
   }
}
