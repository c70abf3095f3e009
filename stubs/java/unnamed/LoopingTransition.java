// Stand-in for Compose animation: InfiniteTransition, which runs its child animations on every frame (DispatchLambda case 6 is its frame step) until each has finished.
package unnamed;

import android.view.Choreographer;

public final class LoopingTransition {
    /** Frame time (ns) the play time counts from; Long.MIN_VALUE until the first frame. */
    public long startTime = Long.MIN_VALUE;
    /** The child animations (LoopingAnimation). */
    public final NodeVector animations = new NodeVector(new Object[16]);
    /** Boolean: some child animation has not finished yet. */
    public final MutableStateRef running = StateFactory.mutableStateOf(Boolean.FALSE);
    /** Boolean: a child got new values and the frame loop must pick them up. */
    public final MutableStateRef refreshNeeded = StateFactory.mutableStateOf(Boolean.FALSE);

    /** rememberInfiniteTransition: the transition remembered at this call site, its frames running while it stays composed. */
    public static LoopingTransition remember(int changed, UiComposer composer) {
        composer.startReplaceGroup(1013651573);
        Object value = composer.rememberedValue();
        if (value == ComposerDefaults.EMPTY) {
            value = new LoopingTransition();
            composer.updateRememberedValue(value);
        }
        LoopingTransition transition = (LoopingTransition) value;
        CoroutineContext context = composer.composition.parent.effectContext;
        Effects.disposableEffect(transition, scope -> transition.startFrames(context), composer);
        composer.endGroup(false);
        return transition;
    }

    /** The frame loop (the next frame posted one 16 ms frame on, as a 60 Hz display draws): each Choreographer frame steps every child animation (DispatchLambda case 6) until disposed. */
    private ResourceCloser startFrames(CoroutineContext context) {
        Slot durationScale = new Slot();
        durationScale.value = 1.0f;
        TaskScope scope = () -> context;
        Invokable step = new DispatchLambda(StateFactory.mutableStateOf(null), this, durationScale, scope, (byte) 6);
        boolean[] active = {true};
        Choreographer choreographer = Choreographer.getInstance();
        Choreographer.FrameCallback frame = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                if (active[0]) {
                    step.invoke(frameTimeNanos);
                    choreographer.postFrameCallbackDelayed(this, 16L);
                }
            }
        };
        choreographer.postFrameCallback(frame);
        return () -> {
            active[0] = false;
            choreographer.removeFrameCallback(frame);
        };
    }
}
