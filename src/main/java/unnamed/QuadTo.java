/*
 * Immutable value of four floats, with 1 passed to SlotBase. equals, hashCode and toString use all
 * four fields in order.
 */
package unnamed;

public final class QuadTo extends SlotBase {
   public final float x1;
   public final float y1;
   public final float x2;
   public final float y2;

   public QuadTo(float x1, float y1, float x2, float y2) {
      super(1);
      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof QuadTo)) {
         return false;
      } else {
         QuadTo other = (QuadTo)o;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
         // which keeps equals consistent with Float.hashCode.
         if (Float.compare(this.x1, other.x1) != 0) {
            return false;
         } else if (Float.compare(this.y1, other.y1) != 0) {
            return false;
         } else if (Float.compare(this.x2, other.x2) != 0) {
            return false;
         } else {
            return Float.compare(this.y2, other.y2) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      // Each field is folded in turn, multiplying by 31 between steps, with y2 added last.
      int hash = Float.hashCode(this.x1) * 31;
      hash = Strings.combineF(this.y1, hash, 31);
      hash = Strings.combineF(this.x2, hash, 31);
      return Float.hashCode(this.y2) + hash;
   }

   @Override
   public String toString() {
      return "QuadTo(x1=" + this.x1 + ", y1=" + this.y1 + ", x2=" + this.x2 + ", y2=" + this.y2 + ")";
   }
}
