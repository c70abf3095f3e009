// Stand-in for HiveMQ MQTT client: MqttTopicAliasMapping, the outgoing topic aliases the broker allows (the client does not use them).
package unnamed;

public final class ExtraBuffer {
    public final Utf8String[] topics;

    public ExtraBuffer(int topicAliasMaximum) {
        this.topics = new Utf8String[topicAliasMaximum];
    }
}
