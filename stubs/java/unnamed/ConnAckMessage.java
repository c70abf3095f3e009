// Stand-in for HiveMQ MQTT client: MqttConnAck, the broker's CONNACK with the limits it sets.
package unnamed;

public final class ConnAckMessage extends KeyedPacket implements DecodedMessage {
    public static final long SESSION_EXPIRY_FROM_CONNECT = -1;
    public static final int KEEP_ALIVE_FROM_CONNECT = -1;

    public final boolean sessionPresent;
    /** -1 when the broker keeps the interval of CONNECT. */
    public final long sessionExpiryInterval;
    /** -1 when the broker keeps the keep alive of CONNECT. */
    public final int serverKeepAlive;
    public final ClientId assignedClientIdentifier;
    public final MqttEnhancedAuth auth;
    public final int receiveMaximum;
    public final int maximumPacketSize;
    public final int topicAliasMaximum;
    public final QualityOfService maximumQos;
    /**
     * Unlike HiveMQ's MqttConnAck, this has no response information or server reference, and no
     * wildcard, shared subscription or subscription identifier availability.
     */
    public final boolean retainAvailable;

    public ConnAckMessage(ConnAckReasonCode reasonCode, boolean sessionPresent, long sessionExpiryInterval,
                          int serverKeepAlive, ClientId assignedClientIdentifier, MqttEnhancedAuth auth,
                          int receiveMaximum, int maximumPacketSize, int topicAliasMaximum,
                          QualityOfService maximumQos, boolean retainAvailable, Utf8String reason,
                          UserProperties userProperties) {
        super(reasonCode, reason, userProperties);
        this.sessionPresent = sessionPresent;
        this.sessionExpiryInterval = sessionExpiryInterval;
        this.serverKeepAlive = serverKeepAlive;
        this.assignedClientIdentifier = assignedClientIdentifier;
        this.auth = auth;
        this.receiveMaximum = receiveMaximum;
        this.maximumPacketSize = maximumPacketSize;
        this.topicAliasMaximum = topicAliasMaximum;
        this.maximumQos = maximumQos;
        this.retainAvailable = retainAvailable;
    }

    @Override
    public MessageType packetType() {
        return MessageType.CONNACK;
    }

    @Override
    public String toString() {
        return "MqttConnAck{reasonCode=" + key + ", sessionPresent=" + sessionPresent
                + (describe().isEmpty() ? "" : ", " + describe()) + "}";
    }
}
