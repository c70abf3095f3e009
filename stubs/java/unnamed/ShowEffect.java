// Stand-in for Compose animation: EnterTransition, how content appears (its TransitionData).
package unnamed;

public final class ShowEffect {
    public final TransitionData data;

    public ShowEffect(TransitionData data) {
        this.data = data;
    }
}
