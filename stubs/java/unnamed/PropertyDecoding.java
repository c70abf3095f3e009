// Stand-in for HiveMQ MQTT client: MqttMessageDecoderUtil, reading MQTT 5 property blocks.
package unnamed;

public final class PropertyDecoding {
    private PropertyDecoding() {
    }

    /** The property block length; the block must fit in what is left of the packet. */
    public static int decodePropertyLength(ChunkBuffer in) throws DecoderException {
        int length = VariableIntCodec.readVariableInt(in);
        if (length < 0) {
            throw malformedPropertyLength();
        }
        if (in.readableBytes() < length) {
            throw DecoderChecks.remainingLengthTooShort();
        }
        return length;
    }

    public static int decodePropertyIdentifier(ChunkBuffer in) throws DecoderException {
        int identifier = VariableIntCodec.readVariableInt(in);
        if (identifier < 0) {
            throw new DecoderException("malformed properties length");
        }
        return identifier;
    }

    /**
     * The context is never read, so a reason string is accepted even when problem information was
     * not requested; HiveMQ's decoder rejects that case as a protocol error.
     */
    public static Utf8String decodeReasonString(Utf8String current, ChunkBuffer in, SlotTable context) throws DecoderException {
        return decodeUtf8Once(current, "reason string", in);
    }

    public static Utf8String decodeUtf8Once(Utf8String current, String name, ChunkBuffer in) throws DecoderException {
        if (current != null) {
            throw moreThanOnce(name);
        }
        Utf8String value = Utf8String.decode(in);
        if (value == null) {
            throw new DecoderException("malformed UTF-8 string for " + name);
        }
        return value;
    }

    public static ArrayBuilder decodeUserProperty(ArrayBuilder builder, ChunkBuffer in, SlotTable context) throws DecoderException {
        Utf8String name = Utf8String.decode(in);
        Utf8String value = name == null ? null : Utf8String.decode(in);
        if (value == null) {
            throw new DecoderException("malformed user property");
        }
        if (builder == null) {
            builder = new ArrayBuilder();
        }
        builder.add(new UserProperty(name, value));
        return builder;
    }

    /** A four-byte integer property that may appear only once (present = not the default). */
    public static long decodeIntOnce(boolean present, String name, ChunkBuffer in) throws DecoderException {
        if (present) {
            throw moreThanOnce(name);
        }
        if (in.readableBytes() < 4) {
            throw malformedPropertyLength();
        }
        return in.readUnsignedInt();
    }

    public static int decodeShortOnce(boolean present, String name, ChunkBuffer in) throws DecoderException {
        if (present) {
            throw moreThanOnce(name);
        }
        if (in.readableBytes() < 2) {
            throw malformedPropertyLength();
        }
        return in.readUnsignedShort();
    }

    public static boolean decodeBooleanOnce(boolean present, String name, ChunkBuffer in) throws DecoderException {
        if (present) {
            throw moreThanOnce(name);
        }
        if (!in.isReadable()) {
            throw malformedPropertyLength();
        }
        int value = in.readUnsignedByte();
        if (value > 1) {
            throw new DecoderException(DisconnectReasonCode.PROTOCOL_ERROR, "malformed boolean for " + name);
        }
        return value == 1;
    }

    public static DecoderException moreThanOnce(String name) {
        return new DecoderException(DisconnectReasonCode.PROTOCOL_ERROR, name + " must not be included more than once");
    }

    public static DecoderException wrongProperty(int identifier) {
        return new DecoderException("wrong property with identifier " + identifier);
    }

    public static DecoderException malformedPropertyLength() {
        return new DecoderException("malformed properties length");
    }

    public static DecoderException wrongReasonCode() {
        return new DecoderException(DisconnectReasonCode.PROTOCOL_ERROR, "wrong reason code");
    }
}
