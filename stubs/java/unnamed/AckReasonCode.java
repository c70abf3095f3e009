// Stand-in for HiveMQ MQTT client: the reason codes of SUBACK, UNSUBACK and PUBACK (Mqtt5SubAckReasonCode and siblings) in one table.
package unnamed;

public enum AckReasonCode implements PacketKey {
    GRANTED_QOS_0(0x00), GRANTED_QOS_1(0x01), GRANTED_QOS_2(0x02), NO_MATCHING_SUBSCRIBERS(0x10),
    NO_SUBSCRIPTIONS_EXISTED(0x11), UNSPECIFIED_ERROR(0x80), IMPLEMENTATION_SPECIFIC_ERROR(0x83),
    NOT_AUTHORIZED(0x87), TOPIC_FILTER_INVALID(0x8F), TOPIC_NAME_INVALID(0x90), PACKET_IDENTIFIER_IN_USE(0x91),
    PACKET_IDENTIFIER_NOT_FOUND(0x92), QUOTA_EXCEEDED(0x97), PAYLOAD_FORMAT_INVALID(0x99),
    SHARED_SUBSCRIPTIONS_NOT_SUPPORTED(0x9E), SUBSCRIPTION_IDENTIFIERS_NOT_SUPPORTED(0xA1),
    WILDCARD_SUBSCRIPTIONS_NOT_SUPPORTED(0xA2);

    /** For PUBACK, PUBREC, PUBREL and PUBCOMP 0x00 means success. */
    public static final AckReasonCode SUCCESS = GRANTED_QOS_0;
    public static final AckReasonCode[] VALUES = values();

    public final int code;

    AckReasonCode(int code) {
        this.code = code;
    }

    @Override
    public int getCode() {
        return code;
    }

    public static AckReasonCode fromCode(int code) {
        for (AckReasonCode candidate : VALUES) {
            if (candidate.code == code) {
                return candidate;
            }
        }
        return null;
    }
}
