/*
 * Encodes and decodes DeviceSection as a five-element structure whose indices 0 to 4 are fixed by
 * the descriptor built in the static block. serialize always writes id and name, but writes
 * entries, items and headerOnly only when they differ from their defaults or the format asks for
 * defaults. deserialize starts the optional elements at those same defaults, so an omitted element
 * reads back unchanged. It also records which required elements arrived and rejects input that
 * lacks id or name.
 */
package unnamed;

import java.util.List;

/**
 * Serializer of DeviceSection: id and name are required; panels, clusters and headerOnly are
 * optional (empty lists, false).
 */
public final class DeviceSectionSerializer implements GeneratedSerializer {
    public static final DeviceSectionSerializer INSTANCE = new DeviceSectionSerializer();
    private static final SchemaDescriptor descriptor;
    /**
     * Each panel in the list goes through the sealed panel serializer, so its object carries the
     * "type" that picks SensorConfig, Toggle or Button.
     */
    private static final KSerializer2 ENTRIES = new ListSerializer(DeviceEntrySerializer.INSTANCE);
    private static final KSerializer2 ITEMS = new ListSerializer(PanelClusterSerializer.INSTANCE);

    static {
        // The order of addElement calls fixes the element indices that serialize, deserialize and
        // childSerializers all use, so reordering them breaks every stored section.
        SerialDescriptorImpl impl = new SerialDescriptorImpl("com.welberel.z2mdash.data.Section", INSTANCE, 5);
        impl.addElement("id", false);
        impl.addElement("name", false);
        // Optional elements may be absent from the input and then keep their defaults during
        // decoding.
        impl.addElement("entries", true);
        impl.addElement("items", true);
        impl.addElement("headerOnly", true);
        descriptor = impl;
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer2[] childSerializers() {
        // These must stay in the same order as the descriptor's indices.
        return new KSerializer2[]{StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, ENTRIES, ITEMS,
                BooleanSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        DeviceSection section = (DeviceSection) value;
        SchemaDescriptor desc = descriptor;
        Encoder out = encoder.beginStructure(desc);
        out.encodeStringElement(desc, 0, section.id);
        out.encodeStringElement(desc, 1, section.name);
        // An empty list is left out, and deserialize restores it as EmptyList, so the round trip
        // gives back an equal section.
        if (out.shouldEncodeDefaults(desc) || !section.entries.isEmpty()) {
            out.encodeSerializableElement(desc, 2, ENTRIES, section.entries);
        }
        if (out.shouldEncodeDefaults(desc) || !section.items.isEmpty()) {
            out.encodeSerializableElement(desc, 3, ITEMS, section.items);
        }
        if (out.shouldEncodeDefaults(desc) || section.headerOnly) {
            out.encodeBooleanElement(desc, 4, section.headerOnly);
        }
        out.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SchemaDescriptor desc = descriptor;
        StructureDecoder in = decoder.beginStructure(desc);
        // Bit 1 marks id as read and bit 2 marks name; for input holding only id, seen is 1, so 1
        // & 3 is not 3 and the missing name is reported.
        int seen = 0;
        String id = null;
        String name = null;
        List entries = EmptyList.INSTANCE;
        List items = EmptyList.INSTANCE;
        boolean headerOnly = false;
        // decodeElementIndex returns -1 once the structure has no more elements.
        for (int index; (index = in.decodeElementIndex(desc)) != -1; ) {
            switch (index) {
                case 0:
                    id = in.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    name = in.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    entries = (List) in.decodeSerializableElement(desc, 2, ENTRIES, entries);
                    break;
                case 3:
                    items = (List) in.decodeSerializableElement(desc, 3, ITEMS, items);
                    break;
                case 4:
                    headerOnly = in.decodeBooleanElement(desc, 4);
                    break;
                default:
                    // Any index outside 0 to 4 is rejected.
                    throw new UnknownFieldError(index);
            }
        }
        in.endStructure(desc);
        if ((seen & 3) != 3) {
            RuntimeHelpers.throwMissingFields(seen, 3, desc);
        }
        // DeviceSection's constructor calls getClass() on id and name, so it also rejects a null
        // in either.
        return new DeviceSection(id, name, entries, items, headerOnly);
    }
}
