/*
 * Wraps a Payload so that equality and hashing follow it: two wrappers are equal when their values
 * are equal, and the hash is the value's hash times 31.
 */
package unnamed;

public final class ValueWrapper implements Equatable {
   public final Payload value;

   public ValueWrapper(Payload value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof ValueWrapper) {
         other = ((ValueWrapper) other).value;
         result = this.value.equals(other);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode() * 31;
   }
}
