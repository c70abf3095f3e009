// Stand-in for HiveMQ MQTT client: MqttPublish, an application message (topic, payload, QoS, retain, MQTT 5 properties); a topic with a wildcard is refused.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class PublishMessage extends BaseMessage implements PublishPacket {
    /** No message expiry property. */
    public static final long NO_EXPIRY = Long.MAX_VALUE;

    public final Utf8String topic;
    public final ByteBuffer payload;
    public final QualityOfService qos;
    public final boolean retain;
    public final long messageExpiry;
    public final PayloadFormat payloadFormat;
    public final Utf8String contentType;
    public final Utf8String responseTopic;
    public final ByteBuffer correlationData;

    public PublishMessage(Utf8String topic, ByteBuffer payload, QualityOfService qos, boolean retain, long messageExpiry,
                          PayloadFormat payloadFormat, Utf8String contentType, Utf8String responseTopic,
                          ByteBuffer correlationData, UserProperties userProperties) {
        super(userProperties);
        this.topic = topic;
        this.payload = payload;
        this.qos = qos;
        this.retain = retain;
        this.messageExpiry = messageExpiry;
        this.payloadFormat = payloadFormat;
        this.contentType = contentType;
        this.responseTopic = responseTopic;
        this.correlationData = correlationData;
    }

    /** A plain message as the app sends it: UTF-8 text, no properties; an empty topic, or one with a wildcard or U+0000, is refused, as MQTT forbids. */
    public static PublishMessage of(String topic, String payload, QualityOfService qos, boolean retain) {
        Utf8String.requireNonBlank(topic, "Topic");
        Utf8String.requireWellFormed(topic, "Topic");
        if (topic.indexOf('+') >= 0 || topic.indexOf('#') >= 0) {
            throw new IllegalArgumentException("Topic [" + topic + "] must not contain wildcard characters (+ or #).");
        }
        return new PublishMessage(new Utf8String(topic), ByteBuffer.wrap(payload.getBytes(StandardCharsets.UTF_8)), qos,
                retain, NO_EXPIRY, null, null, null, null, UserProperties.DEFAULT);
    }

    /** The payload as UTF-8 text; the buffer's position is left unchanged. */
    public String payloadText() {
        if (payload == null) {
            return "";
        }
        ByteBuffer view = payload.duplicate();
        byte[] bytes = new byte[view.remaining()];
        view.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return "MqttPublish{topic=" + topic + ", payload=" + (payload == null ? 0 : payload.remaining()) + "byte, qos="
                + qos + ", retain=" + retain + (describe().isEmpty() ? "" : ", " + describe()) + "}";
    }
}
