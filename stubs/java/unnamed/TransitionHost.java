// Stand-in for Compose animation: a Transition (AnimatedContent's) and its target (animation).
package unnamed;

public final class TransitionHost {
    public AnimValue animation;
}
