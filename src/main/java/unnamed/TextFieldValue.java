/*
 * Immutable text field state: text, a packed selection range and an optional packed composition
 * range. The constructor passes both ranges through PackedRange.clamp with the text length. copy
 * and the secondary constructor pick defaults through bit masks.
 */
package unnamed;

public final class TextFieldValue {
   public final StringBufferText text;
   public final long selection;
   public final Dimens composition;

   public TextFieldValue(StringBufferText text, long selection, Dimens composition) {
      this.text = text;
      this.selection = PackedRange.clamp(text.value.length(), selection);
      Dimens clamped;
      // A null composition stays null, and any other gets a new Dimens from the clamped value.
      if (composition != null) {
         long packed = composition.packedValue;
         long range = PackedRange.clamp(text.value.length(), packed);
         clamped = new Dimens(range);
      } else {
         clamped = null;
      }

      this.composition = clamped;
   }

   /**
    * Bit 1 keeps the old text, bit 2 the old selection and bit 4 the old composition. Without bit
    * 4 the composition becomes null. With defaults 6 the text is new and the old selection is
    * clamped again against it.
    */
   public static TextFieldValue copy(TextFieldValue value, StringBufferText text, long selection, int defaults) {
      StringBufferText newText = (defaults & 1) != 0 ? value.text : text;
      long newSelection = (defaults & 2) != 0 ? value.selection : selection;
      Dimens newComposition = (defaults & 4) != 0 ? value.composition : null;
      return new TextFieldValue(newText, newSelection, newComposition);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextFieldValue)) {
         return false;
      } else {
         TextFieldValue value = (TextFieldValue)other;
         long otherSelection = value.selection;
         // Selection is compared as a packed value through Dimens.equalsPacked. Composition and
         // text use null-tolerant equality.
         return Dimens.equalsPacked(this.selection, otherSelection) && Objects2.areEqual(this.composition, value.composition) && Objects2.areEqual(this.text, value.text);
      }
   }

   @Override
   public int hashCode() {
      int hash = this.text.hashCode() * 31;
      int rangeFlags = Dimens.FLAGS;
      int combined = HashUtil.combineLong(hash, 31, this.selection);
      Dimens composition = this.composition;
      // A null composition adds 0 to the hash.
      return combined + (composition != null ? Long.hashCode(composition.packedValue) : 0);
   }

   @Override
   public String toString() {
      return "TextFieldValue(text='" + this.text + "', selection=" + Dimens.format(this.selection) + ", composition=" + this.composition + ")";
   }

   /**
    * Bit 1 gives empty text and bit 2 gives selection Dimens.ZERO. Composition always starts null.
    */
   public TextFieldValue(int defaults, long selection, String text) {
      this(new StringBufferText((defaults & 1) != 0 ? "" : text), (defaults & 2) != 0 ? Dimens.ZERO : selection, null);
   }
}
