/*
 * Value type with no fields whose equality, hash and text all come from constants: alwaysMinimize
 * false and the START alignment for both the minimized and expanded slots. Any two instances
 * therefore compare equal and hash alike.
 */
package unnamed;

public final class AttachedAlignment {
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AttachedAlignment)) {
         return false;
      } else {
         HorizontalAlign alignment = JobKey.START;
         return alignment.equals(alignment) && alignment.equals(alignment);
      }
   }

   @Override
   public int hashCode() {
      // The inputs are fixed, so every instance gets the same hash, which matches equals treating
      // all instances as equal.
      int combined = Strings.combineF(-1.0F, Boolean.hashCode(false) * 31, 31);
      return Float.hashCode(-1.0F) + combined;
   }

   @Override
   public String toString() {
      HorizontalAlign alignment = JobKey.START;
      return "Attached(alwaysMinimize=false, minimizedAlignment=" + alignment + ", expandedAlignment=" + alignment + ")";
   }
}
