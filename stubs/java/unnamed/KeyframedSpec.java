// Stand-in for Compose animation: KeyframesSpec, values at given times (ms) with straight lines between them.
package unnamed;

import java.util.Map;
import java.util.TreeMap;

public final class KeyframedSpec implements DurationAnimSpec {
    public final Config config;

    public KeyframedSpec(Config config) {
        this.config = config;
    }

    /** KeyframesSpecConfig: the length, the delay and the value at each time. */
    public static final class Config {
        public int durationMillis = 300;
        public int delayMillis;
        public final TreeMap<Integer, Object> keyframes = new TreeMap<>();
    }

    @Override
    public AnimState createState(ResultPair converter) {
        TreeMap<Integer, FloatSeries> frames = new TreeMap<>();
        for (Map.Entry<Integer, Object> e : config.keyframes.entrySet()) {
            frames.put(e.getKey(), (FloatSeries) converter.first.invoke(e.getValue()));
        }
        return new AnimState() {
            @Override
            public long durationNanos(FloatSeries initial, FloatSeries target) {
                return (config.delayMillis + (long) config.durationMillis) * 1_000_000L;
            }

            @Override
            public FloatSeries valueAt(long playTimeNanos, FloatSeries initial, FloatSeries target) {
                int t = (int) Math.min(Math.max(playTimeNanos / 1_000_000L - config.delayMillis, 0), config.durationMillis);
                TreeMap<Integer, FloatSeries> all = new TreeMap<>(frames);
                all.putIfAbsent(0, initial);
                all.putIfAbsent(config.durationMillis, target);
                Map.Entry<Integer, FloatSeries> before = all.floorEntry(t);
                Map.Entry<Integer, FloatSeries> after = all.ceilingEntry(t);
                if (after == null || before.getKey().equals(after.getKey())) {
                    return before.getValue();
                }
                float fraction = (t - before.getKey()) / (float) (after.getKey() - before.getKey());
                return AnimState.lerp(before.getValue(), after.getValue(), fraction);
            }
        };
    }
}
