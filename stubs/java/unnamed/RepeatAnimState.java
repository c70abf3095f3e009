// Stand-in for Compose animation: VectorizedInfiniteRepeatableSpec, an animation played again and again (reversed every other time in Reverse mode).
package unnamed;

public final class RepeatAnimState implements AnimState {
    public final AnimState animation;
    public final RepeatBehavior mode;

    public RepeatAnimState(AnimState animation, RepeatBehavior mode) {
        this.animation = animation;
        this.mode = mode;
    }

    @Override
    public long durationNanos(FloatSeries initial, FloatSeries target) {
        return Long.MAX_VALUE;
    }

    @Override
    public FloatSeries valueAt(long playTimeNanos, FloatSeries initial, FloatSeries target) {
        long once = animation.durationNanos(initial, target);
        if (once <= 0) {
            return target;
        }
        // No start offset is added here, unlike Compose, which counts repetitions from the play
        // time plus initialStartOffset.
        long iteration = playTimeNanos / once;
        long played = playTimeNanos % once;
        if (mode == RepeatBehavior.Reverse && iteration % 2 == 1) {
            played = once - played;
        }
        return animation.valueAt(played, initial, target);
    }
}
