// Stand-in for HiveMQ MQTT client: MqttStatefulPublish, a PUBLISH with packet id, DUP flag, topic alias and subscription ids.
package unnamed;

public final class StatefulPublish extends WrappedMessage {
    public static final int NO_PACKET_IDENTIFIER = -1;

    public final int packetIdentifier;
    public final boolean dup;
    /** Low 16 bits the alias (0 = none); bit 16 set when the alias is new and the topic is sent too. */
    public final int topicAlias;
    public final IntSequence subscriptionIdentifiers;

    public StatefulPublish(PublishMessage message, int packetIdentifier, boolean dup, int topicAlias,
                           IntSequence subscriptionIdentifiers) {
        super(message);
        this.packetIdentifier = packetIdentifier;
        this.dup = dup;
        this.topicAlias = topicAlias;
        this.subscriptionIdentifiers = subscriptionIdentifiers;
    }

    public PublishMessage publish() {
        return (PublishMessage) message;
    }

    /** Properties that may be left out when the packet would exceed the broker's maximum packet size. */
    public UserProperties omissibleProperties() {
        return message.userProperties;
    }
}
