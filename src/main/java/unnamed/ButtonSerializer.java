/*
 * Writes and reads a Button as an eight-element structure. The four required strings are always
 * written, and the four optional ones only when they differ from their defaults or the encoder
 * asks for defaults. Reading accepts elements in any order and keeps them in local slots. It
 * records each index it meets as a bit and passes that bit set, with the values, to Button's
 * constructor.
 */
package unnamed;

/**
 * Serializer of Button (Panel.Button): id, label, brokerId and commandTopic are required; payload,
 * icon, clusterId and displayOrder are left out while they equal their defaults.
 */
public final class ButtonSerializer implements GeneratedSerializer {
    public static final ButtonSerializer INSTANCE = new ButtonSerializer();
    private static final SchemaDescriptor descriptor;

    static {
        // This element order fixes the indices that serialize, deserialize and childSerializers
        // use, so all three change together; the flag is true for the four elements serialize may
        // leave out.
        SerialDescriptorImpl impl = new SerialDescriptorImpl("com.welberel.z2mdash.data.Panel.Button", INSTANCE, 8);
        impl.addElement("id", false);
        impl.addElement("label", false);
        impl.addElement("brokerId", false);
        impl.addElement("commandTopic", false);
        impl.addElement("payload", true);
        impl.addElement("icon", true);
        impl.addElement("clusterId", true);
        impl.addElement("displayOrder", true);
        descriptor = impl;
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Taken from slot 5 of Button's lazily filled child serializer table, so it matches element
     * index 5.
     */
    private static KSerializer2 iconSerializer() {
        return (KSerializer2) Button.childSerializers[5].getValue();
    }

    @Override
    public KSerializer2[] childSerializers() {
        KSerializer2 s = StringValueSerializer.INSTANCE;
        // The order must follow the descriptor: index 5 is the icon, index 7 the Int display
        // order, and every other index a string.
        return new KSerializer2[]{s, s, s, s, s, iconSerializer(), s, IntSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Button b = (Button) value;
        SchemaDescriptor desc = descriptor;
        Encoder out = encoder.beginStructure(desc);
        out.encodeStringElement(desc, 0, b.id);
        out.encodeStringElement(desc, 1, b.label);
        out.encodeStringElement(desc, 2, b.brokerId);
        out.encodeStringElement(desc, 3, b.commandTopic);
        // Without defaults, a button with payload "", icon POWER and displayOrder
        // Integer.MAX_VALUE writes indices 0 to 3, plus 6 only if clusterId is non-empty.
        boolean all = out.shouldEncodeDefaults(desc);
        if (all || !b.payload.equals("")) {
            out.encodeStringElement(desc, 4, b.payload);
        }
        if (all || b.icon != Icon.POWER) {
            out.encodeSerializableElement(desc, 5, iconSerializer(), b.icon);
        }
        if (all || !b.clusterId.equals("")) {
            out.encodeStringElement(desc, 6, b.clusterId);
        }
        if (all || b.displayOrder != Integer.MAX_VALUE) {
            out.encodeInt(7, b.displayOrder, desc);
        }
        out.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SchemaDescriptor desc = descriptor;
        StructureDecoder in = decoder.beginStructure(desc);
        int seen = 0;
        String[] text = new String[8];
        Icon icon = null;
        int displayOrder = 0;
        // A result of -1 ends the loop.
        for (int index; (index = in.decodeElementIndex(desc)) != -1; ) {
            switch (index) {
                case 5:
                    icon = (Icon) in.decodeSerializableElement(desc, 5, iconSerializer(), icon);
                    break;
                case 7:
                    displayOrder = in.decodeIntElement(desc, 7);
                    break;
                default:
                    // Indices 5 and 7 are handled above, so only 0 to 4 and 6 are stored as
                    // strings here; any other value is rejected.
                    if (index < 0 || index > 6) {
                        throw new UnknownFieldError(index);
                    }
                    text[index] = in.decodeStringElement(desc, index);
                    break;
            }
            // Reading only id and label gives seen 3; unread strings stay null, icon null and
            // displayOrder 0.
            seen |= 1 << index;
        }
        in.endStructure(desc);
        return new Button(seen, text[0], text[1], text[2], text[3], text[4], icon, text[6], displayOrder);
    }
}
