// Stand-in for Compose animation: fadeIn / fadeOut, the enter and exit that fade from / to alpha 0 (default spec when none is given).
package unnamed;

public final class Transitions {
    private Transitions() {
    }

    /** fadeIn(animationSpec, initialAlpha = 0): mask bit 1 takes the default spec. */
    public static ShowEffect fadeIn(AnimSpec spec, int mask) {
        AnimSpec s = (mask & 1) != 0 || spec == null ? AnimatedVisibility.DEFAULT_SPEC : spec;
        return new ShowEffect(new TransitionData(new FadeTransition(0.0F, s), null, null, null, false, EmptyMap.INSTANCE));
    }

    /** fadeOut(animationSpec, targetAlpha = 0): mask bit 1 takes the default spec. */
    public static HideEffect fadeOut(AnimSpec spec, int mask) {
        AnimSpec s = (mask & 1) != 0 || spec == null ? AnimatedVisibility.DEFAULT_SPEC : spec;
        return new HideEffect(new TransitionData(new FadeTransition(0.0F, s), null, null, null, false, EmptyMap.INSTANCE));
    }
}
