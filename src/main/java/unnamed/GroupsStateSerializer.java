/*
 * Converts GroupsState to and from an encoder's structured form as seventeen indexed elements. The
 * index of each element is fixed in four places that must stay in step: NAMES, childSerializers,
 * the index literals in serialize, and the switch in deserialize. serialize writes the elements in
 * index order and skips any that hold their default unless the encoder asks for defaults.
 * deserialize reads the elements in whatever order the decoder reports them, until it gets -1, and
 * then builds a new GroupsState from the gathered values.
 */
package unnamed;

import java.util.List;

/**
 * Serializer of GroupsState, the root of config.json. Every element is optional: a key that is
 * missing takes the default of the GroupsState(int, Object) constructor, and an element equal to its
 * default is left out unless the codec encodes defaults.
 */
public final class GroupsStateSerializer implements GeneratedSerializer {
    public static final GroupsStateSerializer INSTANCE = new GroupsStateSerializer();
    private static final SchemaDescriptor descriptor;
    private static final String[] NAMES = {"brokers", "sections", "flag2", "devices", "entries", "dismissedKeys",
            "lowBatteryEnabled", "smokeEnabled", "smokeSilent", "wateringEnabled", "converted", "flag11", "flag12",
            "number13", "number14", "flag15", "flag16"};

    static {
        // Every element is added as optional, so input that lacks any key still decodes; the
        // element count comes from NAMES.length, which is 17.
        SerialDescriptorImpl impl = new SerialDescriptorImpl("com.welberel.z2mdash.data.ConfigState", INSTANCE, NAMES.length);
        for (String name : NAMES) {
            impl.addElement(name, true);
        }
        descriptor = impl;
    }

    /**
     * Holds the list serializers, built when Lists is first used, so that childSerializers,
     * serialize and deserialize all use the same serializer for a given index.
     */
    private static final class Lists {
        static final KSerializer2 BROKERS = new ListSerializer(ClientOptionsSerializer.INSTANCE);
        static final KSerializer2 SECTIONS = new ListSerializer(DeviceSectionSerializer.INSTANCE);
        static final KSerializer2 DEVICES = new ListSerializer(EntityConfigSerializer.INSTANCE);
        static final KSerializer2 PENDING = new ListSerializer(PendingAutoConfigDeviceSerializer.INSTANCE);
        static final KSerializer2 KEYS = new ListSerializer(StringValueSerializer.INSTANCE);
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer2[] childSerializers() {
        KSerializer2 bool = BooleanSerializer.INSTANCE;
        KSerializer2 integer = IntSerializer.INSTANCE;
        // Each array position is the element's index: lists sit at 0, 1, 3, 4 and 5, ints at 13
        // and 14, and booleans everywhere else.
        return new KSerializer2[]{Lists.BROKERS, Lists.SECTIONS, bool, Lists.DEVICES, Lists.PENDING, Lists.KEYS,
                bool, bool, bool, bool, bool, bool, bool, integer, integer, bool, bool};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        GroupsState s = (GroupsState) value;
        SchemaDescriptor desc = descriptor;
        Encoder out = encoder.beginStructure(desc);
        list(out, 0, Lists.BROKERS, s.brokers);
        list(out, 1, Lists.SECTIONS, s.sections);
        flag(out, 2, s.flag2);
        list(out, 3, Lists.DEVICES, s.devices);
        list(out, 4, Lists.PENDING, s.entries);
        list(out, 5, Lists.KEYS, s.dismissedKeys);
        flag(out, 6, s.lowBatteryEnabled);
        flag(out, 7, s.smokeEnabled);
        flag(out, 8, s.smokeSilent);
        flag(out, 9, s.wateringEnabled);
        flag(out, 10, s.converted);
        flag(out, 11, s.flag11);
        flag(out, 12, s.flag12);
        // For the numbers, zero counts as the default: number13 = 0 with defaults off writes
        // nothing, and decoding then leaves numbers[13] at 0.
        if (out.shouldEncodeDefaults(desc) || s.number13 != 0) {
            out.encodeInt(13, s.number13, desc);
        }
        if (out.shouldEncodeDefaults(desc) || s.number14 != 0) {
            out.encodeInt(14, s.number14, desc);
        }
        flag(out, 15, s.flag15);
        flag(out, 16, s.flag16);
        out.endStructure(desc);
    }

    private static void list(Encoder out, int index, KSerializer2 serializer, List value) {
        // value must be non-null; an empty list counts as the default and is left out.
        if (out.shouldEncodeDefaults(descriptor) || !value.isEmpty()) {
            out.encodeSerializableElement(descriptor, index, serializer, value);
        }
    }

    private static void flag(Encoder out, int index, boolean value) {
        // false counts as the default, so only true flags are written unless defaults are encoded.
        if (out.shouldEncodeDefaults(descriptor) || value) {
            out.encodeBooleanElement(descriptor, index, value);
        }
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SchemaDescriptor desc = descriptor;
        StructureDecoder in = decoder.beginStructure(desc);
        // Starts from a GroupsState built with its defaults; its lists become the fallbacks for
        // missing keys and are passed to decodeSerializableElement as the previous value.
        GroupsState d = new GroupsState(GroupsState.ALL_FIELDS, null);
        List brokers = d.brokers;
        List sections = d.sections;
        List devices = d.devices;
        List entries = d.entries;
        List dismissedKeys = d.dismissedKeys;
        // Both arrays are indexed directly by element index, so only some slots are used; a flag
        // or number that is missing stays false or 0.
        boolean[] flags = new boolean[17];
        int[] numbers = new int[17];
        while (true) {
            // -1 means the structure has ended; every other value is an element index in the range
            // 0 to 16.
            int index = in.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    in.endStructure(desc);
                    return new GroupsState(brokers, sections, flags[2], devices, entries, dismissedKeys, flags[6], flags[7],
                            flags[8], flags[9], flags[10], flags[11], flags[12], numbers[13], numbers[14], flags[15], flags[16]);
                case 0:
                    brokers = (List) in.decodeSerializableElement(desc, 0, Lists.BROKERS, brokers);
                    break;
                case 1:
                    sections = (List) in.decodeSerializableElement(desc, 1, Lists.SECTIONS, sections);
                    break;
                case 3:
                    devices = (List) in.decodeSerializableElement(desc, 3, Lists.DEVICES, devices);
                    break;
                case 4:
                    entries = (List) in.decodeSerializableElement(desc, 4, Lists.PENDING, entries);
                    break;
                case 5:
                    dismissedKeys = (List) in.decodeSerializableElement(desc, 5, Lists.KEYS, dismissedKeys);
                    break;
                case 13:
                case 14:
                    numbers[index] = in.decodeIntElement(desc, index);
                    break;
                case 2:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 15:
                case 16:
                    flags[index] = in.decodeBooleanElement(desc, index);
                    break;
                default:
                    // Reached for any index outside 0 to 16.
                    throw new UnknownFieldError(index);
            }
        }
    }
}
