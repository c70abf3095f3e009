// Stand-in for Compose animation: VectorizedSnapSpec, the initial value until delayMillis, then the target.
package unnamed;

public final class ByteTransform implements AnimState {
    public final int delayMillis;

    public ByteTransform(int delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public long durationNanos(FloatSeries initial, FloatSeries target) {
        return delayMillis * 1_000_000L;
    }

    @Override
    public FloatSeries valueAt(long playTimeNanos, FloatSeries initial, FloatSeries target) {
        return playTimeNanos < delayMillis * 1_000_000L ? initial : target;
    }
}
