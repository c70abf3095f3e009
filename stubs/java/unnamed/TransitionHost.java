// Stand-in for Compose animation: a Transition (AnimatedContent's), its target (animation), the state it shows now and whether it is running.
package unnamed;

public final class TransitionHost {
    public AnimValue animation;
    public Object currentState;
    public boolean running;

    public TransitionHost(AnimValue animation) {
        this.animation = animation;
        this.currentState = animation == null ? null : animation.target;
    }
}
