/*
 * Serializer for SensorConfig with a fixed 14-element schema; element indexes tie the descriptor,
 * childSerializers, serialize and deserialize together, so adding or reordering a field means
 * changing all four. serialize always writes the four required strings and writes the other
 * elements only when they differ from their defaults or the encoder asks for defaults. deserialize
 * accepts elements in any order, records each index it reads in a bitmask, and hands that mask
 * with the values to SensorConfig's constructor.
 */
package unnamed;

/**
 * Serializer of SensorConfig (Panel.Sensor): id, label, brokerId and topic are required; the other
 * elements are left out while they equal the constructor's defaults.
 */
public final class SensorConfigSerializer implements GeneratedSerializer {
    public static final SensorConfigSerializer INSTANCE = new SensorConfigSerializer();
    private static final SchemaDescriptor descriptor;

    static {
        // 14 must equal the number of addElement calls below and the size of the text array in
        // deserialize.
        SerialDescriptorImpl impl = new SerialDescriptorImpl("com.welberel.z2mdash.data.Panel.Sensor", INSTANCE, 14);
        impl.addElement("id", false);
        impl.addElement("label", false);
        impl.addElement("brokerId", false);
        impl.addElement("topic", false);
        impl.addElement("jsonPath", true);
        impl.addElement("unit", true);
        impl.addElement("icon", true);
        impl.addElement("decimals", true);
        impl.addElement("idealRangeTopic", true);
        impl.addElement("idealMinPath", true);
        impl.addElement("idealMaxPath", true);
        impl.addElement("editable", true);
        impl.addElement("clusterId", true);
        impl.addElement("displayOrder", true);
        descriptor = impl;
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Slot 6 of SensorConfig.typeSerializers lines up with element index 6, the icon.
     */
    private static KSerializer2 iconSerializer() {
        return (KSerializer2) SensorConfig.typeSerializers[6].getValue();
    }

    @Override
    public KSerializer2[] childSerializers() {
        KSerializer2 s = StringValueSerializer.INSTANCE;
        // Position equals element index: strings everywhere except 6 (icon), 7 and 13 (ints) and
        // 11 (boolean).
        return new KSerializer2[]{s, s, s, s, s, s, iconSerializer(), IntSerializer.INSTANCE, s, s, s,
                BooleanSerializer.INSTANCE, s, IntSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SensorConfig c = (SensorConfig) value;
        SchemaDescriptor desc = descriptor;
        Encoder out = encoder.beginStructure(desc);
        out.encodeStringElement(desc, 0, c.id);
        out.encodeStringElement(desc, 1, c.label);
        out.encodeStringElement(desc, 2, c.brokerId);
        out.encodeStringElement(desc, 3, c.topic);
        // When true, every optional element is written even if it holds its default.
        boolean all = out.shouldEncodeDefaults(desc);
        if (all || !c.jsonPath.equals("")) {
            out.encodeStringElement(desc, 4, c.jsonPath);
        }
        if (all || !c.unit.equals("")) {
            out.encodeStringElement(desc, 5, c.unit);
        }
        if (all || c.icon != Icon.GAUGE) {
            out.encodeSerializableElement(desc, 6, iconSerializer(), c.icon);
        }
        if (all || c.decimals != 0) {
            out.encodeInt(7, c.decimals, desc);
        }
        if (all || !c.idealRangeTopic.equals("")) {
            out.encodeStringElement(desc, 8, c.idealRangeTopic);
        }
        // The path defaults are "min" and "max", not empty: idealMinPath "min" is omitted, "lo" is
        // written.
        if (all || !c.idealMinPath.equals("min")) {
            out.encodeStringElement(desc, 9, c.idealMinPath);
        }
        if (all || !c.idealMaxPath.equals("max")) {
            out.encodeStringElement(desc, 10, c.idealMaxPath);
        }
        // editable defaults to false, so it is only written when true.
        if (all || c.editable) {
            out.encodeBooleanElement(desc, 11, c.editable);
        }
        if (all || !c.clusterId.equals("")) {
            out.encodeStringElement(desc, 12, c.clusterId);
        }
        // displayOrder defaults to Integer.MAX_VALUE, not 0.
        if (all || c.displayOrder != Integer.MAX_VALUE) {
            out.encodeInt(13, c.displayOrder, desc);
        }
        out.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SchemaDescriptor desc = descriptor;
        StructureDecoder in = decoder.beginStructure(desc);
        // One bit per element index read; a payload holding only id (0) and decimals (7) gives 1 |
        // 128 = 129.
        int seen = 0;
        // Indexed by element index; slots 6, 7, 11 and 13 stay unused, and a string never read
        // stays null.
        String[] text = new String[14];
        Icon icon = null;
        int decimals = 0;
        boolean editable = false;
        int displayOrder = 0;
        for (int index; (index = in.decodeElementIndex(desc)) != -1; ) {
            switch (index) {
                case 6:
                    icon = (Icon) in.decodeSerializableElement(desc, 6, iconSerializer(), icon);
                    break;
                case 7:
                    decimals = in.decodeIntElement(desc, 7);
                    break;
                case 11:
                    editable = in.decodeBooleanElement(desc, 11);
                    break;
                case 13:
                    displayOrder = in.decodeIntElement(desc, 13);
                    break;
                default:
                    // Any index outside 0..12 not handled by the cases above has no field here.
                    if (index < 0 || index > 12) {
                        throw new UnknownFieldError(index);
                    }
                    text[index] = in.decodeStringElement(desc, index);
                    break;
            }
            // Set only after a successful read; the -1 end marker leaves the loop before reaching
            // this.
            seen |= 1 << index;
        }
        in.endStructure(desc);
        // The mask goes in first, so the constructor receives which elements the input actually
        // held alongside the values.
        return new SensorConfig(seen, text[0], text[1], text[2], text[3], text[4], text[5], icon, decimals, text[8], text[9],
                text[10], editable, text[12], displayOrder);
    }
}
