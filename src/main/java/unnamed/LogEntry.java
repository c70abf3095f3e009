package unnamed;

/**
 * One line of the MQTT message log: a message received from or published to a broker.
 */
public final class LogEntry {
    public final String brokerId;
    public final String topic;
    public final String payload;
    /** Milliseconds since the epoch. */
    public final long time;
    /** True for a message the app published. */
    public final boolean outgoing;
    public final boolean retained;
    private static final java.util.concurrent.atomic.AtomicLong NEXT = new java.util.concurrent.atomic.AtomicLong();
    /** The entry's key in the log's list, which loses its oldest entries as new ones come. */
    public final long seq = NEXT.getAndIncrement();

    public LogEntry(String brokerId, String topic, String payload, long time, boolean outgoing, boolean retained) {
        this.brokerId = brokerId;
        this.topic = topic;
        this.payload = payload;
        this.time = time;
        this.outgoing = outgoing;
        this.retained = retained;
    }

    @Override
    public String toString() {
        return (outgoing ? "-> " : "<- ") + brokerId + "|" + topic + " " + payload;
    }
}
