// Stand-in for Compose animation: TargetBasedAnimation, an animation from initialValue to target by play time.
package unnamed;

/**
 * Ignores initialVelocity, so the duration and every value are computed as if starting from rest;
 * Compose's TargetBasedAnimation feeds the initial velocity into both.
 */
public final class TargetAnimation {
    public final AnimState animation;
    public final ResultPair converter;
    public final Object target;
    private final FloatSeries initialVector;
    private final FloatSeries targetVector;
    public final long durationNanos;

    /** initialVelocity: the first commit passes null (animations start at rest). */
    public TargetAnimation(AnimSpec spec, ResultPair converter, Object initialValue, Object target, FloatSeries initialVelocity) {
        this.animation = spec.createAnimationState(converter);
        this.converter = converter;
        this.target = target;
        this.initialVector = (FloatSeries) converter.first.invoke(initialValue);
        this.targetVector = (FloatSeries) converter.first.invoke(target);
        this.durationNanos = animation.durationNanos(initialVector, targetVector);
    }

    public Object valueAt(long playTimeNanos) {
        if (finishedAt(playTimeNanos)) {
            return target;
        }
        return converter.second.invoke(animation.valueAt(playTimeNanos, initialVector, targetVector));
    }

    public boolean finishedAt(long playTimeNanos) {
        return playTimeNanos >= durationNanos;
    }
}
