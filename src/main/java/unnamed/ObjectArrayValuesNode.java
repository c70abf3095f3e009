package unnamed;

public final class ObjectArrayValuesNode extends ValuesNode {
   public static final ObjectArrayValuesNode DEFAULT = new ObjectArrayValuesNode(0, 1, 1);

   @Override
   public void execute(Frame frame, Collector collector, SlotEditor slots, Scope scope, Cursor cursor) {
      // Slot 0 must hold an Object[]. Its elements go to the collector in array order.
      Object[] values = (Object[])((Object[])frame.get(0));

      for(Object value : values) {
         collector.add(value);
      }

   }

   public ObjectArrayValuesNode(int valueCount, int objectCount, int flags) {
      super(valueCount, objectCount, flags);
   }
}
