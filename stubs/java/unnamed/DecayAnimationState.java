// Stand-in for Compose foundation: the state of a decay (fling) animation stepped frame by frame.
package unnamed;

public class DecayAnimationState {
    /** The zero vector handed to the spec as the target/template of one-value vectors. */
    public static final FloatVector TARGET = new FloatVector(0.0f);

    /** Long.MIN_VALUE before the first frame. */
    public long lastFrameNanos = Long.MIN_VALUE;
    public float value;
    public FloatVector velocity;
    public Spec spec;

    /** VectorizedDecayAnimationSpec: value, velocity and duration of the decay by play time. */
    public interface Spec {
        long getDurationNanos(FloatVector initialValue, FloatVector template, FloatVector initialVelocity);

        Object getValueFromNanos(long playTimeNanos, FloatVector initialValue, FloatVector template, FloatVector initialVelocity);

        Object getVelocityFromNanos(long playTimeNanos, FloatVector initialValue, FloatVector template, FloatVector initialVelocity);
    }
}
