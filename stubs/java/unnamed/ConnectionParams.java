// Stand-in for HiveMQ MQTT client: MqttDisconnect, the DISCONNECT packet in either direction.
package unnamed;

public final class ConnectionParams extends KeyedPacket implements DisconnectOnNormalClose, DecodedMessage {
    public static final long SESSION_EXPIRY_FROM_CONNECT = -1L;
    public static final ConnectionParams DEFAULT = new ConnectionParams(DisconnectReasonCode.NORMAL_DISCONNECTION,
            SESSION_EXPIRY_FROM_CONNECT, null, null, UserProperties.DEFAULT);

    /** -1 when the session expiry of CONNECT stays. */
    public final long sessionExpiry;
    public final Utf8String serverReference;

    public ConnectionParams(DisconnectReasonCode reasonCode, long sessionExpiry, Utf8String serverReference,
                            Utf8String reason, UserProperties userProperties) {
        super(reasonCode, reason, userProperties);
        this.sessionExpiry = sessionExpiry;
        this.serverReference = serverReference;
    }

    @Override
    public String toString() {
        // Omits session expiry, server reference and user properties, which HiveMQ's toString
        // prints when set.
        return "MqttDisconnect{reasonCode=" + key + (reason == null ? "" : ", reasonString=" + reason) + "}";
    }
}
