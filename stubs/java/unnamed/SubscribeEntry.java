// Stand-in for HiveMQ MQTT client: MqttSubscription, one topic filter of SUBSCRIBE with its options.
package unnamed;

public final class SubscribeEntry {
    /** The QoS a subscription gets when none is set. */
    public static final QualityOfService DEFAULT = QualityOfService.EXACTLY_ONCE;

    public final TopicFilter filter;
    public final QualityOfService qos;
    public final boolean noLocal;
    /** 0 send retained messages, 1 only for a new subscription, 2 never. */
    public final int retainHandling;
    public final boolean retainAsPublished;

    public SubscribeEntry(TopicFilter filter, QualityOfService qos, boolean noLocal, int retainHandling,
                          boolean retainAsPublished) {
        this.filter = filter;
        this.qos = qos;
        this.noLocal = noLocal;
        this.retainHandling = retainHandling;
        this.retainAsPublished = retainAsPublished;
    }

    /** The subscription options byte of the SUBSCRIBE payload. */
    public int optionsByte() {
        return qos.ordinal() | (noLocal ? 4 : 0) | (retainAsPublished ? 8 : 0) | (retainHandling << 4);
    }

    @Override
    public String toString() {
        return "MqttSubscription{topicFilter=" + filter + ", qos=" + qos + "}";
    }
}
