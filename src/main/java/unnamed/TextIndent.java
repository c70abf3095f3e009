/*
 * Immutable pair of text-unit lengths for the first-line indent and the indent of the remaining
 * lines. NONE holds zero sp for both. Equality compares both values through TextUnits.equal.
 * Hashing uses the raw packed longs, and toString renders each value through TextUnits.format.
 */
package unnamed;

public final class TextIndent {
   public static final TextIndent NONE = new TextIndent(StateFactory.sp(0), StateFactory.sp(0));
   public final long firstLine;
   public final long restLine;

   public TextIndent(long firstLine, long restLine) {
      super();
      this.firstLine = firstLine;
      this.restLine = restLine;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof TextIndent)) {
         return false;
      }
      TextIndent indent = (TextIndent) other;
      long otherFirstLine = indent.firstLine;
      if (!TextUnits.equal(this.firstLine, otherFirstLine)) {
         return false;
      }
      if (!TextUnits.equal(restLine, indent.restLine)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      TextUnitType[] types = TextUnits.TYPES;
      // Combines the two packed values as 31 times the hash of firstLine plus the hash of
      // restLine.
      int result = Long.hashCode(firstLine) * 31;
      return Long.hashCode(this.restLine) + result;
   }

   @Override
   public final String toString() {
      return HashUtil.concat(
         "TextIndent(firstLine=", TextUnits.format(firstLine), ", restLine=", TextUnits.format(restLine), ")"
      );
   }
}
