/*
 * Value type that holds three relative x/y offset pairs and passes 2 to SlotBase. Equality
 * compares all six floats with Float.compare, so NaN equals NaN and 0.0 differs from -0.0. This
 * matches the Float.hashCode values used when hashing.
 */
package unnamed;

public final class RelativeCurveTo extends SlotBase {
   public final float dx1;
   public final float dy1;
   public final float dx2;
   public final float dy2;
   public final float dx3;
   public final float dy3;

   public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
      super(2);
      this.dx1 = dx1;
      this.dy1 = dy1;
      this.dx2 = dx2;
      this.dy2 = dy2;
      this.dx3 = dx3;
      this.dy3 = dy3;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof RelativeCurveTo)) {
         return false;
      }
      RelativeCurveTo curve = (RelativeCurveTo) other;
      if (Float.compare(dx1, curve.dx1) != 0) {
         return false;
      }
      if (Float.compare(dy1, curve.dy1) != 0) {
         return false;
      }
      if (Float.compare(dx2, curve.dx2) != 0) {
         return false;
      }
      if (Float.compare(dy2, curve.dy2) != 0) {
         return false;
      }
      if (Float.compare(dx3, curve.dx3) != 0) {
         return false;
      }
      return Float.compare(dy3, curve.dy3) == 0;
   }

   @Override
   public final int hashCode() {
      // Starts a 31-multiplier chain over the six fields in declaration order. Strings.combineF
      // receives each next float, the running hash and 31, and dy3 is added last.
      int result = Float.hashCode(dx1) * 31;
      int withDy1 = Strings.combineF(dy1, result, 31);
      int withDx2 = Strings.combineF(dx2, withDy1, 31);
      int withDy2 = Strings.combineF(dy2, withDx2, 31);
      int withDx3 = Strings.combineF(dx3, withDy2, 31);
      return Float.hashCode(dy3) + withDx3;
   }

   @Override
   public final String toString() {
      // Lists all six fields by name, in declaration order.
      return Strings.startBuilder("RelativeCurveTo(dx1=", dx1, ", dy1=", dy1, ", dx2=").append(dx2).append(", dy2=").append(dy2)
         .append(", dx3=").append(dx3).append(", dy3=").append(dy3).append(")").toString();
   }
}
