/*
 * Key holding one byte; it creates a ByteTransform from that byte, and equality and hash use only
 * the byte.
 */
package unnamed;

public final class ByteKey implements DurationAnimSpec {
   public final byte value;

   public ByteKey(int var1) {
      // Keeps only the low 8 bits: 300 becomes 44.
      this.value = (byte)var1;
   }

   @Override
   public final AnimState createState(ResultPair var1) {
      return new ByteTransform(this.value);
   }

   @Override
   public final boolean equals(Object var1) {
      return var1 instanceof ByteKey && ((ByteKey) var1).value == this.value;
   }

   @Override
   public final int hashCode() {
      return this.value;
   }
}
