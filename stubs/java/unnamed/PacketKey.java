// Stand-in for HiveMQ MQTT client: Mqtt5ReasonCode, a reason code with its one-byte wire value.
package unnamed;

public interface PacketKey {
    int getCode();

    /** Codes from 0x80 up report an error. */
    default boolean isError() {
        return getCode() >= 0x80;
    }
}
