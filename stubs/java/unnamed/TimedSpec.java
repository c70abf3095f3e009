// Stand-in for Compose animation: TweenSpec, from initial to target in durationMillis after delayMillis, eased.
package unnamed;

public final class TimedSpec implements DurationAnimSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final FloatMapping easing;

    public TimedSpec(int durationMillis, int delayMillis, FloatMapping easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    @Override
    public AnimState createState(ResultPair converter) {
        return new AnimState() {
            @Override
            public long durationNanos(FloatSeries initial, FloatSeries target) {
                return (delayMillis + (long) durationMillis) * 1_000_000L;
            }

            @Override
            public FloatSeries valueAt(long playTimeNanos, FloatSeries initial, FloatSeries target) {
                long played = playTimeNanos / 1_000_000L - delayMillis;
                float fraction = durationMillis == 0 ? 1f : Ranges.clamp(played / (float) durationMillis, 0f, 1f);
                return AnimState.lerp(initial, target, easing.map(fraction));
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimedSpec && ((TimedSpec) other).durationMillis == durationMillis
                && ((TimedSpec) other).delayMillis == delayMillis && ((TimedSpec) other).easing.equals(easing);
    }

    @Override
    public int hashCode() {
        return (durationMillis * 31 + easing.hashCode()) * 31 + delayMillis;
    }
}
