// Stand-in for HiveMQ MQTT client: MqttSubscription, one topic filter of SUBSCRIBE with its options.
package unnamed;

public final class SubscribeEntry {
    /** The QoS a subscription gets when none is set. */
    public static final QualityOfService DEFAULT = QualityOfService.EXACTLY_ONCE;

    public final TopicFilter filter;
    public final QualityOfService qos;
    public final boolean noLocal;
    /** Its retain handling as ordinal + 1 (the first commit's unboxed enum): 1 send retained messages, 2 only for a new subscription, 3 never. */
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
        return qos.ordinal() | (noLocal ? 4 : 0) | (retainAsPublished ? 8 : 0) | ((retainHandling - 1) << 4);
    }

    @Override
    public String toString() {
        return "MqttSubscription{topicFilter=" + filter + ", qos=" + qos + "}";
    }
}
