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
        Frames frames = Frames.get();
        frames.add(step);
        return () -> frames.remove(step);
    }

    /**
     * One frame loop for all transitions on the main thread, as Compose's frame clock (the Recomposer's) resumes every
     * animation waiting for a frame in the same Choreographer frame: transitions started apart still step together.
     */
    private static final class Frames implements Choreographer.FrameCallback {
        private static Frames current;
        final Choreographer choreographer = Choreographer.getInstance();
        final java.util.ArrayList<Invokable> steps = new java.util.ArrayList<>();
        boolean posted;

        static Frames get() {
            if (current == null || current.choreographer != Choreographer.getInstance()) {
                current = new Frames();
            }
            return current;
        }

        void add(Invokable step) {
            steps.add(step);
            if (!posted) {
                posted = true;
                choreographer.postFrameCallback(this);
            }
        }

        void remove(Invokable step) {
            steps.remove(step);
            if (steps.isEmpty() && posted) {
                posted = false;
                choreographer.removeFrameCallback(this);
            }
        }

        @Override
        public void doFrame(long frameTimeNanos) {
            posted = false;
            for (Invokable step : steps.toArray(new Invokable[0])) {
                if (steps.contains(step)) {
                    step.invoke(frameTimeNanos);
                }
            }
            if (!steps.isEmpty() && !posted) {
                posted = true;
                choreographer.postFrameCallbackDelayed(this, 16L);
            }
        }
    }
}
