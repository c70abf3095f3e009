// Stand-in for HiveMQ MQTT client: MqttDecoderException, a malformed packet with the reason code to disconnect with.
package unnamed;

public final class DecoderException extends Exception {
    public final DisconnectReasonCode reasonCode;

    public DecoderException(DisconnectReasonCode reasonCode, String message) {
        super(message, null, false, false);
        this.reasonCode = reasonCode;
    }

    public DecoderException(String message) {
        this(DisconnectReasonCode.MALFORMED_PACKET, message);
    }
}
