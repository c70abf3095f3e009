package unnamed;

/** A value being typed for a device property: sent as {"property": value} to topic + "/set" on the broker. */
public final class PendingEdit {
    public final String brokerId;
    public final String topic;
    public final String property;

    public PendingEdit(String brokerId, String topic, String property) {
        this.brokerId = brokerId;
        this.topic = topic;
        this.property = property;
    }
}
