// Stand-in for HiveMQ MQTT client: MqttMessageEncoderUtil, writing MQTT 5 properties and their sizes.
package unnamed;

public final class PropertyCodec {
    private PropertyCodec() {
    }

    /** Writes a four-byte integer property unless the value is the default. */
    public static void writeLongProperty(int identifier, long value, long defaultValue, ChunkBuffer out) {
        if (value != defaultValue) {
            out.writeByte(identifier);
            out.writeInt((int) value);
        }
    }

    /** Writes a two-byte integer property unless the value is the default. */
    public static void writeShortProperty(int identifier, int value, int defaultValue, ChunkBuffer out) {
        if (value != defaultValue) {
            out.writeByte(identifier);
            out.writeShort(value);
        }
    }

    /** Writes a one-byte boolean property unless the value is the default. */
    public static void writeBooleanProperty(int identifier, boolean value, boolean defaultValue, ChunkBuffer out) {
        if (value != defaultValue) {
            out.writeByte(identifier);
            out.writeByte(value ? 1 : 0);
        }
    }

    /** Identifier byte plus the encoded string; 0 when the property is absent. */
    public static int encodedLength(Utf8String value) {
        return value == null ? 0 : 1 + value.encodedByteLength();
    }

    /** Property block length prefix plus the properties. */
    public static int encodedBlockLength(int propertyLength) {
        return VariableIntCodec.variableIntLength(propertyLength) + propertyLength;
    }

    /** Bytes of a whole packet: the fixed header byte, the remaining length and the rest. */
    public static int encodedPacketLength(int remainingLength) {
        return 1 + VariableIntCodec.variableIntLength(remainingLength) + remainingLength;
    }
}
