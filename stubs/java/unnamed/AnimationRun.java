// Stand-in for Compose animation: AnimationScope, the receiver of an animation's per-frame block: its current value and cancelAnimation.
package unnamed;

public final class AnimationRun {
    /** The current value of the animation (a Float for float animations). */
    public final MutableStateRef value;
    /** Boolean: the animation still runs; cancel ends it after the current frame. */
    public final MutableStateRef running = StateFactory.mutableStateOf(Boolean.TRUE);

    public AnimationRun(Object initialValue) {
        this.value = StateFactory.mutableStateOf(initialValue);
    }

    public void cancel() {
        running.setValue(Boolean.FALSE);
    }
}
