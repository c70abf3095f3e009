// Stand-in for HiveMQ MQTT client: MqttConnectRestrictions, the limits a CONNECT announces (NONE = MQTT 5 defaults).
package unnamed;

public final class Handlers {
    public static final int DEFAULT_MAXIMUM_PACKET_SIZE = 268_435_460;
    public static final Handlers NONE = new Handlers(65535, DEFAULT_MAXIMUM_PACKET_SIZE, 0, true, false);

    public final int receiveMaximum;
    public final int maximumPacketSize;
    public final int topicAliasMaximum;
    public final boolean requestProblemInformation;
    public final boolean requestResponseInformation;

    public Handlers(int receiveMaximum, int maximumPacketSize, int topicAliasMaximum,
                    boolean requestProblemInformation, boolean requestResponseInformation) {
        this.receiveMaximum = receiveMaximum;
        this.maximumPacketSize = maximumPacketSize;
        this.topicAliasMaximum = topicAliasMaximum;
        this.requestProblemInformation = requestProblemInformation;
        this.requestResponseInformation = requestResponseInformation;
    }
}
