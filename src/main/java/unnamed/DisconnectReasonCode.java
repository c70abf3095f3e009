/*
 * Enumerates disconnect reason codes, each carrying its one-byte wire value, and builds BY_CODE so
 * a code at or above 0x80 can be found by array index instead of a search. The static initializer
 * runs once at class load, after all constants exist, and fills the table from values(). getCode
 * widens the stored short to the int the PacketKey interface returns.
 */
package unnamed;

import java.util.EnumSet;

/**
 * Only NORMAL_DISCONNECTION and DISCONNECT_WITH_WILL_MESSAGE lie below 0x80; every other constant
 * is in 0x80..0xa2 and gets a BY_CODE slot.
 */
public
enum DisconnectReasonCode implements PacketKey { NORMAL_DISCONNECTION(0x00), DISCONNECT_WITH_WILL_MESSAGE(0x04), UNSPECIFIED_ERROR(0x80), MALFORMED_PACKET(0x81), PROTOCOL_ERROR(0x82), IMPLEMENTATION_SPECIFIC_ERROR(
        0x83
), NOT_AUTHORIZED(
        0x87
), SERVER_BUSY(0x89), SERVER_SHUTTING_DOWN(0x8b), BAD_AUTHENTICATION_METHOD(0x8c), KEEP_ALIVE_TIMEOUT(0x8d), SESSION_TAKEN_OVER(
                0x8e
), TOPIC_FILTER_INVALID(0x8f),
                                                                     /**
                                                                      * Codes continue at 0x90, which lands at BY_CODE
                                                                      * index 0x10 (16).
                                                                      */
                                                                     TOPIC_NAME_INVALID(
                                                                             0x90
                                                                     ), RECEIVE_MAXIMUM_EXCEEDED(
                                                                             0x93
                                                                     ), TOPIC_ALIAS_INVALID(
                                                                             0x94
                                                                     ),
                                                                     /**
                                                                      * PACKET_TOO_LARGE at 0x95 takes slot 21; slots for
                                                                      * 0x91 and 0x92 have no constant and stay null.
                                                                      */
                                                                     PACKET_TOO_LARGE(
                                                                             0x95
                                                                     ), MESSAGE_RATE_TOO_HIGH(
                                                                             0x96
                                                                     ), QUOTA_EXCEEDED(
                                                                             0x97
                                                                     ),
                                                                     ADMINISTRATIVE_ACTION(
                                                                             0x98
                                                                     ), PAYLOAD_FORMAT_INVALID(
                                                                             0x99
                                                                     ),
                                                                     RETAIN_NOT_SUPPORTED(
                                                                             0x9a
                                                                     ), QOS_NOT_SUPPORTED(
                                                                             0x9b
                                                                     ),
                                                                     USE_ANOTHER_SERVER(
                                                                             0x9c
                                                                     ), SERVER_MOVED(0x9d),
                                                                     SHARED_SUBSCRIPTIONS_NOT_SUPPORTED(
                                                                             0x9e
                                                                     ),
                                                                     /**
                                                                      * CONNECTION_RATE_EXCEEDED (0x9f) and
                                                                      * MAXIMUM_CONNECT_TIME (0xa0) take adjacent slots 31
                                                                      * and 32.
                                                                      */
                                                                     CONNECTION_RATE_EXCEEDED(
                                                                             0x9f
                                                                     ), MAXIMUM_CONNECT_TIME(0xa0),
                                                                     SUBSCRIPTION_IDENTIFIERS_NOT_SUPPORTED(
                                                                             0xa1
                                                                     ),
                                                                     /**
                                                                      * The highest code 0xa2 maps to index 0x22, the last
                                                                      * slot of the 0x23-entry table; a new code above
                                                                      * 0xa2 would make the static block throw
                                                                      * ArrayIndexOutOfBoundsException during class
                                                                      * initialization.
                                                                      */
                                                                     WILDCARD_SUBSCRIPTIONS_NOT_SUPPORTED(
                                                                             0xa2
                                                                     );
    /**
     * Indexed by code minus 0x80; codes with no constant, such as 0x84 or 0x88, leave a null slot,
     * so a lookup must check both the range 0..0x22 and null.
     */
    public static final DisconnectReasonCode[] BY_CODE = new DisconnectReasonCode[0x23];
    /**
     * Stored as short; every value, up to 0xa2 (162), fits without a sign change on widening.
     */
    public final        short                  code;

    DisconnectReasonCode(int code0x) { this.code = (short) code0x; }

    static {
        // Example: SERVER_BUSY (0x89) goes to index 9, BAD_AUTHENTICATION_METHOD (0x8c) to index
        // 12.
        for (DisconnectReasonCode reason : DisconnectReasonCode.values()) {
            // The two sub-0x80 codes are skipped because code - 0x80 would be negative.
            if (reason != NORMAL_DISCONNECTION && reason != DISCONNECT_WITH_WILL_MESSAGE) {
                DisconnectReasonCode.BY_CODE[reason.code - 0x80] = reason;
            }
        }

        EnumSet<DisconnectReasonCode> set = EnumSet.of(NORMAL_DISCONNECTION,
                                                       DISCONNECT_WITH_WILL_MESSAGE,
                                                       UNSPECIFIED_ERROR,
                                                       MALFORMED_PACKET,
                                                       PROTOCOL_ERROR,
                                                       IMPLEMENTATION_SPECIFIC_ERROR,
                                                       BAD_AUTHENTICATION_METHOD,
                                                       TOPIC_NAME_INVALID,
                                                       RECEIVE_MAXIMUM_EXCEEDED,
                                                       TOPIC_ALIAS_INVALID,
                                                       PACKET_TOO_LARGE,
                                                       MESSAGE_RATE_TOO_HIGH,
                                                       QUOTA_EXCEEDED,
                                                       ADMINISTRATIVE_ACTION,
                                                       PAYLOAD_FORMAT_INVALID
        );
        set.removeAll(EnumSet.of(MALFORMED_PACKET,
                                 PROTOCOL_ERROR,
                                 BAD_AUTHENTICATION_METHOD,
                                 RECEIVE_MAXIMUM_EXCEEDED,
                                 TOPIC_ALIAS_INVALID,
                                 PACKET_TOO_LARGE
        ));
    }

    /**
     * Returns the wire value widened to int, for example 0x8e for SESSION_TAKEN_OVER.
     */
    @Override
    public final int getCode() { return this.code; }
}
