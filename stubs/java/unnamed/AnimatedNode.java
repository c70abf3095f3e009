// Stand-in for Compose foundation: a placed list item's animation state (its running offset animation, if any).
package unnamed;

public class AnimatedNode {
    /** The running placement offset animation (value in px), null when none runs. */
    public StateRef offsetAnimation;
}
