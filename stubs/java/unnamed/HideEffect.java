// Stand-in for Compose animation: ExitTransition, how content disappears (its TransitionData).
package unnamed;

public final class HideEffect {
    public final TransitionData data;

    public HideEffect(TransitionData data) {
        this.data = data;
    }
}
