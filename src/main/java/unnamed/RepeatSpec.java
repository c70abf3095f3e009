/*
 * An animation spec that repeats a duration-based animation according to a RepeatBehavior. The
 * constructor rejects animations that would take no time. createAnimationState asks the wrapped
 * animation for its state and wraps that state in a RepeatAnimState.
 */
package unnamed;

public final class RepeatSpec implements AnimSpec {
    public final DurationAnimSpec animation;
    public final RepeatBehavior iterations;

    public RepeatSpec(DurationAnimSpec animation, RepeatBehavior iterations) {
        this.animation = animation;
        this.iterations = iterations;
        // Three kinds are checked. A TimedSpec fails only when both its duration and its delay are
        // 0, a ByteKey when its value is 0, and a KeyframedSpec when its config duration is 0.
        // Other kinds pass unchecked.
        if (animation instanceof TimedSpec) {
            TimedSpec timedSpec = (TimedSpec) animation;
            if (timedSpec.durationMillis == 0 && timedSpec.delayMillis == 0) {
                Debug.throwIllegalArgument("Animation to be infinitely repeated cannot have a 0-duration");
                // If throwIllegalArgument were to return, throw null raises a
                // NullPointerException, so a rejected animation never yields an instance.
                throw null;
            }
        } else if (animation instanceof ByteKey) {
            if (((ByteKey) animation).value == 0) {
                Debug.throwIllegalArgument("Animation to be infinitely repeated cannot have a 0-duration");
                throw null;
            }
        } else if ((animation instanceof KeyframedSpec) && ((KeyframedSpec) animation).config.durationMillis == 0) {
            Debug.throwIllegalArgument("Animation to be infinitely repeated cannot have a 0-duration");
            throw null;
        }
    }

    @Override
    public final AnimState createAnimationState(ResultPair converter) {
        return new RepeatAnimState(this.animation.createState(converter), this.iterations);
    }

    @Override
    public final boolean equals(Object obj) {
        // iterations is compared by identity, while animation uses equals.
        return (obj instanceof RepeatSpec) && ((RepeatSpec) obj).animation.equals(this.animation) && ((RepeatSpec) obj).iterations == this.iterations;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(0L) is 0, so the hash reduces to (animation.hashCode() * 31 +
        // iterations.hashCode()) * 31.
        return Long.hashCode(0L) + ((this.animation.hashCode() * 31) + this.iterations.hashCode()) * 31;
    }
}
