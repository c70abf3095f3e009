// Stand-in for Compose animation: VectorizedAnimationSpec, the values of an animation between two vectors by play time.
package unnamed;

public interface AnimState {
    /** Play time (ns) at which the value reaches target; Long.MAX_VALUE for an endless animation. */
    long durationNanos(FloatSeries initial, FloatSeries target);

    FloatSeries valueAt(long playTimeNanos, FloatSeries initial, FloatSeries target);

    /** initial + (target - initial) * fraction, per component. */
    static FloatSeries lerp(FloatSeries initial, FloatSeries target, float fraction) {
        FloatSeries out = initial.newEmpty();
        for (int i = 0; i < initial.getStride(); i++) {
            float from = initial.getValue(i);
            out.setValue(i, from + (target.getValue(i) - from) * fraction);
        }
        return out;
    }
}
