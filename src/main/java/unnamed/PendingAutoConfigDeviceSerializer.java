/*
 * Serializer for a record of four string fields: brokerId, sensorTopic, appConfigTopic and
 * deviceName. deserialize loops over decoded element indices until -1, reading each string. A bit
 * mask of the fields seen goes to the PendingAutoConfigDevice constructor with the values.
 * serialize writes all four in index order with no default skipping. The descriptor is built once
 * in the static block after INSTANCE exists.
 */
package unnamed;

public final class PendingAutoConfigDeviceSerializer implements GeneratedSerializer {
   public static final PendingAutoConfigDeviceSerializer INSTANCE = new PendingAutoConfigDeviceSerializer();
   private static final SchemaDescriptor descriptor;

   @Override
   public Object deserialize(Decoder decoder) {
      SchemaDescriptor desc = descriptor;
      StructureDecoder input = decoder.beginStructure(desc);
      // Bit 1 brokerId, 2 sensorTopic, 4 appConfigTopic, 8 deviceName. Reading every field gives
      // 15, and a field absent from the input leaves its bit clear and its value null.
      int mask = 0;
      String brokerId = null;
      String sensorTopic = null;
      String appConfigTopic = null;
      String deviceName = null;
      boolean reading = true;

      while(reading) {
         int index = input.decodeElementIndex(desc);
         switch(index) {
         // -1 from the decoder ends the structure.
         case -1:
            reading = false;
            break;
         case 0:
            brokerId = input.decodeStringElement(desc, 0);
            mask |= 1;
            break;
         case 1:
            sensorTopic = input.decodeStringElement(desc, 1);
            mask |= 2;
            break;
         case 2:
            appConfigTopic = input.decodeStringElement(desc, 2);
            mask |= 4;
            break;
         case 3:
            deviceName = input.decodeStringElement(desc, 3);
            mask |= 8;
            break;
         // Indices beyond 3 have no field and stop decoding with an error.
         default:
            throw new UnknownFieldError(index);
         }
      }

      input.endStructure(desc);
      return new PendingAutoConfigDevice(mask, brokerId, sensorTopic, appConfigTopic, deviceName);
   }

   @Override
   public KSerializer2[] childSerializers() {
      // One string serializer per element, in the same order as the descriptor.
      KSerializer2[] serializers = new KSerializer2[]{StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE};
      return serializers;
   }

   @Override
   public SchemaDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      PendingAutoConfigDevice device = (PendingAutoConfigDevice)value;
      SchemaDescriptor desc = descriptor;
      Encoder output = encoder.beginStructure(desc);
      output.encodeStringElement(desc, 0, device.brokerId);
      output.encodeStringElement(desc, 1, device.sensorTopic);
      output.encodeStringElement(desc, 2, device.appConfigTopic);
      output.encodeStringElement(desc, 3, device.deviceName);
      output.endStructure(desc);
   }

   public PendingAutoConfigDeviceSerializer() {
   }

   static {
      // Four elements, all added as non-optional, so every field is written and expected.
      SerialDescriptorImpl generated = new SerialDescriptorImpl("com.welberel.z2mdash.data.PendingAutoConfigDevice", INSTANCE, 4);
      generated.addElement("brokerId", false);
      generated.addElement("sensorTopic", false);
      generated.addElement("appConfigTopic", false);
      generated.addElement("deviceName", false);
      descriptor = generated;
   }
}
