/*
 * Converts EntityConfig to and from a structured encoding, using one shared instance whose
 * seven-element descriptor is built once in the static block. Writing always emits the three
 * strings first, then each later field only when it differs from its default or the encoder asks
 * for defaults. Reading takes elements in any order, marks each index it meets in a bit mask, and
 * fails unless all three required fields arrived.
 */
package unnamed;

import java.util.List;

/**
 * Serializer of EntityConfig: brokerId, sensorTopic and appConfigTopic are required; the config
 * JSON, panel ids, updatedAt and sectionIndex are left out while they hold their defaults ("",
 * empty, 0, null).
 */
public final class EntityConfigSerializer implements GeneratedSerializer {
    /**
     * Static initializers run top to bottom, so INSTANCE already exists when the static block
     * passes it into the descriptor.
     */
    public static final EntityConfigSerializer INSTANCE = new EntityConfigSerializer();
    private static final SchemaDescriptor descriptor;
    private static final KSerializer2 IDS = new ListSerializer(StringValueSerializer.INSTANCE);
    private static final KSerializer2 INDEX = new NullableSerializer(IntSerializer.INSTANCE);

    static {
        // The seven elements are indexed 0 to 6, as in EntityConfig; the flag on each marks it
        // optional, so only the first three are required.
        SerialDescriptorImpl impl = new SerialDescriptorImpl("com.welberel.z2mdash.data.AutoConfigDevice", INSTANCE, 7);
        impl.addElement("brokerId", false);
        impl.addElement("sensorTopic", false);
        impl.addElement("appConfigTopic", false);
        impl.addElement("appConfigJson", true);
        impl.addElement("entityIds", true);
        impl.addElement("updatedAt", true);
        impl.addElement("sectionIndex", true);
        descriptor = impl;
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer2[] childSerializers() {
        KSerializer2 s = StringValueSerializer.INSTANCE;
        // Listed by element index, so slot 3 is appConfigJson, slot 5 updatedAt and slot 6 the
        // nullable sectionIndex.
        return new KSerializer2[]{s, s, s, s, IDS, LongSerializer.INSTANCE, INDEX};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        EntityConfig e = (EntityConfig) value;
        SchemaDescriptor desc = descriptor;
        Encoder out = encoder.beginStructure(desc);
        out.encodeStringElement(desc, 0, e.brokerId);
        out.encodeStringElement(desc, 1, e.sensorTopic);
        out.encodeStringElement(desc, 2, e.appConfigTopic);
        // When true, every optional field is written even while it holds its default.
        boolean all = out.shouldEncodeDefaults(desc);
        if (all || !e.appConfigJson.equals("")) {
            out.encodeStringElement(desc, 3, e.appConfigJson);
        }
        if (all || !e.entityIds.isEmpty()) {
            out.encodeSerializableElement(desc, 4, IDS, e.entityIds);
        }
        if (all || e.updatedAt != 0L) {
            out.encodeLongElement(desc, 5, e.updatedAt);
        }
        if (all || e.sectionIndex != null) {
            out.encodeNullableSerializableElement(desc, 6, INDEX, e.sectionIndex);
        }
        out.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SchemaDescriptor desc = descriptor;
        StructureDecoder in = decoder.beginStructure(desc);
        int seen = 0;
        // Slots for indices 0 to 3: the required strings stay null until read, and appConfigJson
        // falls back to "".
        String[] text = {null, null, null, ""};
        List ids = EmptyList.INSTANCE;
        long updatedAt = 0L;
        Integer sectionIndex = null;
        for (int index; (index = in.decodeElementIndex(desc)) != -1; ) {
            switch (index) {
                case 0:
                case 1:
                case 2:
                case 3:
                    text[index] = in.decodeStringElement(desc, index);
                    break;
                case 4:
                    ids = (List) in.decodeSerializableElement(desc, 4, IDS, ids);
                    break;
                case 5:
                    updatedAt = in.decodeLongElement(desc, 5);
                    break;
                case 6:
                    sectionIndex = (Integer) in.decodeNullableSerializableElement(desc, 6, INDEX, sectionIndex);
                    break;
                default:
                    throw new UnknownFieldError(index);
            }
            // Reading only elements 0, 2 and 5 gives seen = 1 + 4 + 32 = 37.
            seen |= 1 << index;
        }
        in.endStructure(desc);
        // Continuing that example, 37 & 7 = 5, not 7, so the missing sensorTopic is reported.
        if ((seen & 7) != 7) {
            RuntimeHelpers.throwMissingFields(seen, 7, desc);
        }
        return new EntityConfig(text[0], text[1], text[2], text[3], ids, updatedAt, sectionIndex);
    }
}
