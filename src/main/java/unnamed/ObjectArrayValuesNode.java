/*
 * Operation that reads an Object array from object slot 0 of the frame and passes each element, in
 * array order, to the applier's down method. DEFAULT is built with the arguments 0, 1 and 1.
 */
package unnamed;

public final class ObjectArrayValuesNode extends Operation {
   public static final ObjectArrayValuesNode DEFAULT = new ObjectArrayValuesNode(0, 1, 1);

   @Override
   public void execute(OperationArgs frame, NodeApplier collector, SlotWriter slots, RememberTracker scope, OperationContext cursor) {
      Object[] values = (Object[])((Object[])frame.getObject(0));

      for(Object value : values) {
         collector.down(value);
      }

   }

   public ObjectArrayValuesNode(int valueCount, int objectCount, int flags) {
      super(valueCount, objectCount, flags);
   }
}
