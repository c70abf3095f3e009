// Stand-in for Compose animation: Animatable, a value that animates to a target on the frame clock (Choreographer frames on the main thread).
package unnamed;

import android.view.Choreographer;

public final class AnimatableValue implements Choreographer.FrameCallback {
    public final ResultPair converter;
    private final ParcelableMutableState value;
    public Object targetValue;
    private TargetAnimation animation;
    private long startNanos;
    private boolean scheduled;
    /** Runs after each frame's value (e.g. to remeasure the node that reads it), and once more at the end. */
    private Runnable onFrame;
    private Runnable onEnd;

    public AnimatableValue(Object initialValue, ResultPair converter) {
        this.converter = converter;
        this.value = StateFactory.mutableStateOf(initialValue);
        this.targetValue = initialValue;
    }

    public Object getValue() {
        return value.getValue();
    }

    public boolean isRunning() {
        return animation != null;
    }

    /** Stops any animation and sets the value at once. */
    public void snapTo(Object newValue) {
        animation = null;
        targetValue = newValue;
        value.setValue(newValue);
    }

    /** Animates from the current value to target with spec; onFrame and onEnd may be null. */
    public void animateTo(Object target, AnimSpec spec, Runnable onFrame, Runnable onEnd) {
        targetValue = target;
        animation = new TargetAnimation(spec, converter, value.getValue(), target, null);
        startNanos = Long.MIN_VALUE;
        this.onFrame = onFrame;
        this.onEnd = onEnd;
        if (!scheduled) {
            scheduled = true;
            Snapshots.postToMain(() -> Choreographer.getInstance().postFrameCallback(this));
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        scheduled = false;
        TargetAnimation running = animation;
        if (running == null) {
            return;
        }
        if (startNanos == Long.MIN_VALUE) {
            startNanos = frameTimeNanos;
        }
        long played = frameTimeNanos - startNanos;
        value.setValue(running.valueAt(played));
        boolean done = running.finishedAt(played);
        if (done) {
            animation = null;
        } else {
            scheduled = true;
            Choreographer.getInstance().postFrameCallback(this);
        }
        if (onFrame != null) {
            onFrame.run();
        }
        if (done && onEnd != null) {
            onEnd.run();
        }
    }
}
