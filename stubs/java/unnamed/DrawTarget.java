// Stand-in for Netty: the read loop's "maybe more" supplier holding its ReadHandle in target (a holder class the shrinker merged; other layers add their roles).
package unnamed;

public class DrawTarget {
    public final byte kind;
    /** The held value (for the read loop: the ReadHandle whose last read is compared). */
    public Object target;

    /** HiveMQ MQTT client role: an absent optional value (MqttClient's simple auth when there is none). */
    public static final DrawTarget EMPTY = new DrawTarget(null, (byte) 0);

    public DrawTarget(Object value, byte kind) {
        this.kind = kind;
        this.target = value;
    }

    /** Compose foundation role (kind 2, target = ListScrollState): LazyListPrefetchScope.schedulePrefetch(index). */
    public ScrollJob animateScrollTo(int index, Object onPrefetchFinished) {
        ListScrollState state = (ListScrollState) target;
        ScrollJob job = new ScrollJob(state, index);
        state.prefetches.add(job);
        return job;
    }
}
