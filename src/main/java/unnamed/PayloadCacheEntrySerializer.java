/*
 * Writes and reads PayloadCacheEntry as a two-element structure, with the payload string at index
 * 0 and the timestamp long at index 1, sharing one descriptor and one singleton instance.
 */
package unnamed;

/**
 * Serializer of PayloadCacheEntry: payload and timestamp, both required.
 */
public final class PayloadCacheEntrySerializer implements GeneratedSerializer {
    /**
     * INSTANCE must be declared before the static block, because that block passes it to the
     * descriptor; in the other order the descriptor would receive null.
     */
    public static final PayloadCacheEntrySerializer INSTANCE = new PayloadCacheEntrySerializer();
    private static final SchemaDescriptor descriptor;

    static {
        SerialDescriptorImpl impl = new SerialDescriptorImpl("com.welberel.z2mdash.data.PayloadCacheEntry", INSTANCE, 2);
        impl.addElement("payload", false);
        impl.addElement("timestamp", false);
        descriptor = impl;
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer2[] childSerializers() {
        // The order must match the element indices: the string serializer for 0, the long
        // serializer for 1.
        return new KSerializer2[]{StringValueSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PayloadCacheEntry entry = (PayloadCacheEntry) value;
        Encoder out = encoder.beginStructure(descriptor);
        out.encodeStringElement(descriptor, 0, entry.payload);
        out.encodeLongElement(descriptor, 1, entry.timestamp);
        out.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        StructureDecoder in = decoder.beginStructure(descriptor);
        int seen = 0;
        String payload = null;
        long timestamp = 0L;
        // Reads indices until -1, and seen records bit 1 for payload and bit 2 for timestamp; a
        // record with only a payload gives seen 1 and timestamp 0.
        for (int index; (index = in.decodeElementIndex(descriptor)) != -1; ) {
            switch (index) {
                case 0:
                    payload = in.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    timestamp = in.decodeLongElement(descriptor, 1);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldError(index);
            }
        }
        in.endStructure(descriptor);
        // The constructor takes the mask, timestamp and payload in that order, which differs from
        // the element order.
        return new PayloadCacheEntry(seen, timestamp, payload);
    }
}
