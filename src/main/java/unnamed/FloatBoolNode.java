/*
 * Maps a previous value to a FloatBoolValue carrying this node's weight and fill. It reuses the
 * previous object when that is already a FloatBoolValue and allocates a new one otherwise,
 * including when the previous value is null.
 */
package unnamed;

public final class FloatBoolNode extends ModifierNode implements ValueMapper {
   public float weight;
   public boolean fill;

   @Override
   public final Object mapValue(Object previous) {
      FloatBoolValue value;
      if (previous instanceof FloatBoolValue) {
         value = (FloatBoolValue) previous;
      } else {
         value = null;
      }

      if (value == null) {
         value = new FloatBoolValue();
      }

      value.weight = weight;
      value.fill = fill;
      return value;
   }
}
