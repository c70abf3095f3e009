/*
 * Maps ClientOptions to and from a twenty-element structure by boxing its fields into an array in
 * descriptor order, so one loop writes and one loop reads. Each element's kind comes from the
 * value in the same slot of a blank ClientOptions("", "", ""), except protocol at index 3 and
 * bridges at index 19, which use fixed serializers. Reading starts from the blank's values,
 * overwrites the slots that arrive, then requires id before building the result.
 */
package unnamed;

import java.util.List;

/**
 * Serializer of ClientOptions: only id is required; every other element is left out while it
 * equals the default of ClientOptions(id, name, hostname), and takes that default when missing.
 */
public final class ClientOptionsSerializer implements GeneratedSerializer {
    public static final ClientOptionsSerializer INSTANCE = new ClientOptionsSerializer();
    private static final SchemaDescriptor descriptor;
    /**
     * This order must match values() and the constructor's parameters, because one index addresses
     * the same field in all three.
     */
    private static final String[] NAMES = {"id", "name", "hostname", "protocol", "port", "authEnabled", "username", "password",
            "selfSignedCert", "selfSignedCertBase64", "webSocketPath", "clientId", "cleanSession", "keepAliveSeconds",
            "connectionTimeoutSeconds", "autoConnect", "showReconnectionStatus", "baseTopic", "autoAccept", "bridges"};
    private static final LazyValue PROTOCOL = CoroutineRunner.createLazy(LazyMode.PUBLICATION, new IconSerializerFactory((byte) 2));
    private static final KSerializer2 BRIDGES = new ListSerializer(StringValueSerializer.INSTANCE);

    static {
        SerialDescriptorImpl impl = new SerialDescriptorImpl("com.welberel.z2mdash.data.ConnectionConfig", INSTANCE, NAMES.length);
        for (int i = 0; i < NAMES.length; i++) {
            // Only index 0, the id, gets false; every other element gets true.
            impl.addElement(NAMES[i], i != 0);
        }
        descriptor = impl;
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    /** The element values of o, in descriptor order, boxed. */
    private static Object[] values(ClientOptions o) {
        return new Object[]{o.id, o.name, o.hostname, o.protocol, o.port, o.authEnabled, o.username, o.password, o.selfSignedCert,
                o.selfSignedCertBase64, o.webSocketPath, o.clientId, o.cleanSession, o.keepAliveSeconds,
                o.connectionTimeoutSeconds, o.autoConnect, o.showReconnectionStatus, o.baseTopic, o.autoAccept, o.extraBridges};
    }

    @Override
    public KSerializer2[] childSerializers() {
        KSerializer2[] result = new KSerializer2[NAMES.length];
        // The blank's runtime types pick serializers: Integer for port and the two second counts,
        // Boolean for the flags, String for the rest.
        Object[] sample = values(new ClientOptions("", "", ""));
        for (int i = 0; i < result.length; i++) {
            result[i] = serializerFor(i, sample[i]);
        }
        return result;
    }

    private static KSerializer2 serializerFor(int index, Object sample) {
        // Checked before the type tests because the protocol sample is an enum and the bridges
        // sample a List, and otherwise both would fall through to the string serializer.
        if (index == 3) {
            return (KSerializer2) PROTOCOL.getValue();
        }
        if (index == 19) {
            return BRIDGES;
        }
        if (sample instanceof Integer) {
            return IntSerializer.INSTANCE;
        }
        if (sample instanceof Boolean) {
            return BooleanSerializer.INSTANCE;
        }
        return StringValueSerializer.INSTANCE;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SchemaDescriptor desc = descriptor;
        Encoder out = encoder.beginStructure(desc);
        Object[] v = values((ClientOptions) value);
        // The defaults come from a new blank on each call; for example, port 1883 is skipped,
        // while 8883 is written.
        Object[] d = values(new ClientOptions("", "", ""));
        boolean all = out.shouldEncodeDefaults(desc);
        for (int i = 0; i < v.length; i++) {
            // The id is always written; any other element equal to its default is skipped unless
            // defaults are requested.
            if (i != 0 && !all && v[i].equals(d[i])) {
                continue;
            }
            if (v[i] instanceof String) {
                out.encodeStringElement(desc, i, (String) v[i]);
            } else if (v[i] instanceof Integer) {
                out.encodeInt(i, (Integer) v[i], desc);
            } else if (v[i] instanceof Boolean) {
                out.encodeBooleanElement(desc, i, (Boolean) v[i]);
            } else {
                // Only protocol and bridges arrive here, since every other value is a String,
                // Integer or Boolean.
                out.encodeSerializableElement(desc, i, serializerFor(i, v[i]), v[i]);
            }
        }
        out.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SchemaDescriptor desc = descriptor;
        StructureDecoder in = decoder.beginStructure(desc);
        // Slots start at the defaults, so a missing port stays 1883, keepAliveSeconds 60 and
        // baseTopic "zigbee2mqtt".
        Object[] v = values(new ClientOptions("", "", ""));
        int seen = 0;
        for (int index; (index = in.decodeElementIndex(desc)) != -1; ) {
            // Checked first, because the index is used both to read v and as a shift amount for
            // seen.
            if (index < 0 || index >= v.length) {
                throw new UnknownFieldError(index);
            }
            Object sample = v[index];
            if (sample instanceof String) {
                v[index] = in.decodeStringElement(desc, index);
            } else if (sample instanceof Integer) {
                v[index] = in.decodeIntElement(desc, index);
            } else if (sample instanceof Boolean) {
                v[index] = in.decodeBooleanElement(desc, index);
            } else {
                // The current slot value is passed in as the previous value for the element.
                v[index] = in.decodeSerializableElement(desc, index, serializerFor(index, sample), sample);
            }
            seen |= 1 << index;
        }
        in.endStructure(desc);
        // Only bit 0 is required, so a structure without id fails here and does not yield a
        // blank-id broker.
        if ((seen & 1) == 0) {
            RuntimeHelpers.throwMissingFields(seen, 1, desc);
        }
        // The constructor derives bridges and bridgeNames again from baseTopic, name and the
        // decoded list, so those two derived fields are never read from the input.
        return new ClientOptions((String) v[0], (String) v[1], (String) v[2], (TransportProtocol) v[3], (Integer) v[4],
                (Boolean) v[5], (String) v[6], (String) v[7], (Boolean) v[8], (String) v[9], (String) v[10], (String) v[11],
                (Boolean) v[12], (Integer) v[13], (Integer) v[14], (Boolean) v[15], (Boolean) v[16], (String) v[17],
                (Boolean) v[18], (List) v[19]);
    }
}
