// Stand-in for Compose animation: InfiniteTransition.TransitionAnimationState, one animated value of an InfiniteTransition.
package unnamed;

public final class LoopingAnimation {
    public final LoopingTransition owner;
    public Object initialValue;
    public Object targetValue;
    public TargetAnimation animation;
    /** The current value, read by the composable that animates. */
    public final MutableStateRef value;
    public boolean finished;
    /** Set when the animation is to start over at the next frame (playing from there). */
    public boolean restart = true;
    /** The transition's play time (ns) at which this animation's own time is 0. */
    public long offset;

    /** Joins owner's animations at initialValue, animating towards targetValue by spec. */
    public LoopingAnimation(LoopingTransition owner, Object initialValue, Object targetValue, AnimSpec spec, ResultPair converter) {
        this.owner = owner;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.animation = new TargetAnimation(spec, converter, initialValue, targetValue, null);
        this.value = StateFactory.mutableStateOf(initialValue);
        owner.animations.add(this);
        owner.refreshNeeded.setValue(Boolean.TRUE);
    }

    /** InfiniteTransition.animateFloat: a child animation of transition remembered here; new bounds restart it with spec. */
    public static LoopingAnimation animate(LoopingTransition transition, float initialValue, float targetValue, AnimSpec spec, UiComposer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1062847727);
        Object value = composer.rememberedValue();
        if (value == ComposerDefaults.EMPTY) {
            value = new LoopingAnimation(transition, initialValue, targetValue, spec, Converters.floatConverter);
            composer.updateRememberedValue(value);
        }
        LoopingAnimation child = (LoopingAnimation) value;
        // AppActionTask kind 10: new bounds rebuild the animation and restart it.
        new AppActionTask((Float) initialValue, child, (Float) targetValue, spec, (byte) 10).invoke();
        Effects.disposableEffect(child, scope -> (ResourceCloser) () -> {
            int index = transition.animations.indexOf(child);
            if (index >= 0) {
                transition.animations.removeAt(index);
            }
        }, composer);
        composer.endGroup(false);
        return child;
    }
}
