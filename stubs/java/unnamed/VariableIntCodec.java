// Stand-in for HiveMQ MQTT client: MqttVariableByteInteger, MQTT's 1-4 byte variable length integers.
package unnamed;

public final class VariableIntCodec {
    /** Returned by readVariableInt when the buffer does not yet hold the whole integer. */
    public static final int NOT_ENOUGH_BYTES = -1;
    /** Returned by readVariableInt for an integer longer than 4 bytes or not minimally encoded. */
    public static final int MALFORMED = -2;

    private VariableIntCodec() {
    }

    public static void writeVariableInt(ChunkBuffer out, int value) {
        do {
            int digit = value & 0x7F;
            value >>>= 7;
            if (value > 0) {
                digit |= 0x80;
            }
            out.writeByte(digit);
        } while (value > 0);
    }

    public static int variableIntLength(int value) {
        if (value < 128) {
            return 1;
        }
        if (value < 16_384) {
            return 2;
        }
        if (value < 2_097_152) {
            return 3;
        }
        return 4;
    }

    public static int readVariableInt(ChunkBuffer in) {
        int value = 0;
        int shift = 0;
        for (int i = 0; i < 4; i++) {
            if (!in.isReadable()) {
                return NOT_ENOUGH_BYTES;
            }
            int digit = in.readUnsignedByte();
            if (i > 0 && digit == 0) {
                return MALFORMED;
            }
            value |= (digit & 0x7F) << shift;
            if ((digit & 0x80) == 0) {
                return value;
            }
            shift += 7;
        }
        return MALFORMED;
    }
}
