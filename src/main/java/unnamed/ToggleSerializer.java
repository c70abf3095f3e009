/*
 * Reads and writes a toggle panel as an 11-element structure through a shared descriptor.
 * deserialize accepts elements in whatever order the decoder reports them, records which ones
 * arrived in a bit mask and passes that mask with the values to Toggle's constructor. serialize
 * always writes the first four elements and writes the other seven only when they differ from
 * their defaults or the encoder asks for defaults. Both directions take the Icon serializer from
 * Toggle's lazy child serializers at index 8.
 */
package unnamed;

public final class ToggleSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so INSTANCE is already set when it is passed to the
     * descriptor; placed below, null would be handed in.
     */
    public static final ToggleSerializer INSTANCE=new ToggleSerializer();

    private static final SchemaDescriptor descriptor;

    static {
        // The boolean is true for elements 4 to 10, exactly the ones serialize can leave out.
        // Element indices here must match the case numbers and the encode indices below.
        SerialDescriptorImpl impl = new SerialDescriptorImpl("com.welberel.z2mdash.data.Panel.Toggle", (GeneratedSerializer)INSTANCE, 11);
        impl.addElement("id", false);
        impl.addElement("label", false);
        impl.addElement("brokerId", false);
        impl.addElement("commandTopic", false);
        impl.addElement("onPayload", true);
        impl.addElement("offPayload", true);
        impl.addElement("stateTopic", true);
        impl.addElement("stateJsonPath", true);
        impl.addElement("icon", true);
        impl.addElement("clusterId", true);
        impl.addElement("displayOrder", true);
        descriptor = (SchemaDescriptor)impl;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SchemaDescriptor desc = descriptor;
        StructureDecoder composite = decoder.beginStructure(desc);
        LazyValue[] serializers = Toggle.childSerializers;
        boolean running = true;
        String id = null;
        String label = null;
        String brokerId = null;
        String commandTopic = null;
        String onPayload = null;
        String offPayload = null;
        String stateTopic = null;
        String stateJsonPath = null;
        Icon icon = null;
        String clusterId = null;
        // Bit i is set once element i is read, so receiving only id, label and displayOrder gives
        // 1 | 2 | 1024 = 1027. Absent fields stay null, or 0 for displayOrder.
        int seen = 0;
        int displayOrder = 0;

        while (running) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                // -1 ends the loop. A repeated index overwrites the earlier value, so the last one
                // read wins.
                case -1:
                    running = false;
                    break;

                case 0:
                    id = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;

                case 1:
                    label = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;

                case 2:
                    brokerId = composite.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;

                case 3:
                    commandTopic = composite.decodeStringElement(desc, 3);
                    seen |= 8;
                    break;

                case 4:
                    onPayload = composite.decodeStringElement(desc, 4);
                    seen |= 16;
                    break;

                case 5:
                    offPayload = composite.decodeStringElement(desc, 5);
                    seen |= 32;
                    break;

                case 6:
                    stateTopic = composite.decodeStringElement(desc, 6);
                    seen |= 64;
                    break;

                case 7:
                    stateJsonPath = composite.decodeStringElement(desc, 7);
                    seen |= 128;
                    break;

                case 8:
                    // The icon read so far is passed in as the previous value.
                    icon = (Icon)composite.decodeSerializableElement(desc, 8, (KSerializer2)serializers[8].getValue(), icon);
                    seen |= 256;
                    break;

                case 9:
                    clusterId = composite.decodeStringElement(desc, 9);
                    seen |= 512;
                    break;

                case 10:
                    displayOrder = composite.decodeIntElement(desc, 10);
                    seen |= 1024;
                    break;

                // Any index outside -1 to 10 is rejected with UnknownFieldError.
                default:
                    throw new UnknownFieldError(index);
            }
        }

        composite.endStructure(desc);
        return new Toggle(seen, id, label, brokerId, commandTopic, onPayload, offPayload, stateTopic, stateJsonPath, icon, clusterId, displayOrder);
    }

    @Override
    public KSerializer2[] childSerializers() {
        LazyValue[] serializers = Toggle.childSerializers;
        StringValueSerializer string = StringValueSerializer.INSTANCE;
        return new KSerializer2[]{(KSerializer2)string, (KSerializer2)string, (KSerializer2)string, (KSerializer2)string, (KSerializer2)string, (KSerializer2)string, (KSerializer2)string, (KSerializer2)string, (KSerializer2)serializers[8].getValue(), (KSerializer2)string, (KSerializer2)IntSerializer.INSTANCE};
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Toggle toggle = (Toggle)value;
        SchemaDescriptor desc = descriptor;
        Encoder composite = encoder.beginStructure(desc);
        LazyValue[] serializers = Toggle.childSerializers;
        String id = toggle.id;
        int displayOrder = toggle.displayOrder;
        String clusterId = toggle.clusterId;
        Icon icon = toggle.icon;
        String stateJsonPath = toggle.stateJsonPath;
        String stateTopic = toggle.stateTopic;
        String offPayload = toggle.offPayload;
        String onPayload = toggle.onPayload;
        // Elements 0 to 3 are written unconditionally, in index order.
        composite.encodeStringElement(desc, 0, id);
        composite.encodeStringElement(desc, 1, toggle.label);
        composite.encodeStringElement(desc, 2, toggle.brokerId);
        composite.encodeStringElement(desc, 3, toggle.commandTopic);
        // The defaults are "ON", "OFF", empty strings for the state topic, path and cluster,
        // Icon.POWER and Integer.MAX_VALUE. With shouldEncodeDefaults false, an onPayload of "ON"
        // is skipped while "1" is written.
        if (composite.shouldEncodeDefaults(desc) || !Objects2.areEqual(onPayload, "ON")) {
            composite.encodeStringElement(desc, 4, onPayload);
        }

        if (composite.shouldEncodeDefaults(desc) || !Objects2.areEqual(offPayload, "OFF")) {
            composite.encodeStringElement(desc, 5, offPayload);
        }

        if (composite.shouldEncodeDefaults(desc) || !Objects2.areEqual(stateTopic, "")) {
            composite.encodeStringElement(desc, 6, stateTopic);
        }

        if (composite.shouldEncodeDefaults(desc) || !Objects2.areEqual(stateJsonPath, "")) {
            composite.encodeStringElement(desc, 7, stateJsonPath);
        }

        // The icon is compared by reference to the POWER constant, not through equals.
        if (composite.shouldEncodeDefaults(desc) || icon != Icon.POWER) {
            composite.encodeSerializableElement(desc, 8, (KSerializer2)serializers[8].getValue(), icon);
        }

        if (composite.shouldEncodeDefaults(desc) || !Objects2.areEqual(clusterId, "")) {
            composite.encodeStringElement(desc, 9, clusterId);
        }

        if (composite.shouldEncodeDefaults(desc) || displayOrder != Integer.MAX_VALUE) {
            // encodeInt takes the index and value before the descriptor, unlike the string calls.
            composite.encodeInt(10, displayOrder, desc);
        }

        composite.endStructure(desc);
    }
}
