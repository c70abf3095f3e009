// Stand-in for HiveMQ MQTT client: MqttMessageDecoderUtil's fixed-header and length checks.
package unnamed;

public final class DecoderChecks {
    private DecoderChecks() {
    }

    /** The low four bits of the fixed header must be exactly the flags the packet type prescribes. */
    public static void checkFixedHeaderFlags(int expected, int flags) throws DecoderException {
        if (flags != expected) {
            throw new DecoderException("fixed header flags must be " + expected + " but were " + flags);
        }
    }

    public static DecoderException remainingLengthTooShort() {
        return new DecoderException("remaining length too short");
    }
}
