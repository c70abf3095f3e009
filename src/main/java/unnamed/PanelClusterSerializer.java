/*
 * Serializer for a three-element record: id, name and batteryType. deserialize reads element
 * indices until -1 and stores each value. A bit mask of the fields seen goes to the PanelCluster
 * constructor along with the values. serialize always writes id and name, and writes batteryType
 * only when it is not STANDARD or the encoder asks for defaults. The descriptor is built once in
 * the static block.
 */
package unnamed;

public final class PanelClusterSerializer implements GeneratedSerializer {
   public static final PanelClusterSerializer INSTANCE = new PanelClusterSerializer();
   private static final SchemaDescriptor descriptor;

   @Override
   public Object deserialize(Decoder decoder) {
      SchemaDescriptor desc = descriptor;
      StructureDecoder input = decoder.beginStructure(desc);
      // Lazily resolved child serializers. Slot 2 supplies the serializer for batteryType.
      LazyValue[] serializers = PanelCluster.lazySerializers;
      String id = null;
      boolean reading = true;
      // Bit 1 marks id, 2 marks name and 4 marks batteryType. Input holding only id and name ends
      // with mask 3.
      int mask = 0;
      String name = null;
      BatteryType batteryType = null;

      while(reading) {
         int index = input.decodeElementIndex(desc);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            id = input.decodeStringElement(desc, 0);
            mask |= 1;
            break;
         case 1:
            name = input.decodeStringElement(desc, 1);
            mask |= 2;
            break;
         case 2:
            // The current batteryType is passed as the previous value for the decoder to use.
            batteryType = (BatteryType)input.decodeSerializableElement(desc, 2, (KSerializer2)serializers[2].getValue(), batteryType);
            mask |= 4;
            break;
         default:
            // Any index other than -1, 0, 1 or 2 aborts decoding.
            throw new UnknownFieldError(index);
         }
      }

      input.endStructure(desc);
      return new PanelCluster(mask, id, name, batteryType);
   }

   @Override
   public KSerializer2[] childSerializers() {
      LazyValue[] serializers = PanelCluster.lazySerializers;
      return new KSerializer2[]{StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, (KSerializer2)serializers[2].getValue()};
   }

   @Override
   public SchemaDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      PanelCluster cluster = (PanelCluster)value;
      SchemaDescriptor desc = descriptor;
      Encoder output = encoder.beginStructure(desc);
      LazyValue[] serializers = PanelCluster.lazySerializers;
      String id = cluster.id;
      BatteryType batteryType = cluster.batteryType;
      output.encodeStringElement(desc, 0, id);
      output.encodeStringElement(desc, 1, cluster.name);
      // Leaving out the STANDARD value matches element 2 being added as optional below.
      if (output.shouldEncodeDefaults(desc) || batteryType != BatteryType.STANDARD) {
         output.encodeSerializableElement(desc, 2, (KSerializer2)serializers[2].getValue(), batteryType);
      }

      output.endStructure(desc);
   }

   static {
      // Runs after INSTANCE is assigned, so the descriptor can point back to this serializer. The
      // count 3 matches the three elements added.
      SerialDescriptorImpl generated = new SerialDescriptorImpl("com.welberel.z2mdash.data.PanelCluster", INSTANCE, 3);
      generated.addElement("id", false);
      generated.addElement("name", false);
      // true marks batteryType optional; id and name are required.
      generated.addElement("batteryType", true);
      descriptor = generated;
   }
}
