// Stand-in for Compose animation: InfiniteTransition, which runs its child animations on every frame (DispatchLambda case 6 is its frame step) until each has finished.
package unnamed;

public final class LoopingTransition {
    /** Frame time (ns) the play time counts from; Long.MIN_VALUE until the first frame. */
    public long startTime = Long.MIN_VALUE;
    /** The child animations (LoopingAnimation). */
    public final NodeVector animations = new NodeVector(new Object[16]);
    /** Boolean: some child animation has not finished yet. */
    public final MutableStateRef running = StateFactory.mutableStateOf(Boolean.FALSE);
    /** Boolean: a child got new values and the frame loop must pick them up. */
    public final MutableStateRef refreshNeeded = StateFactory.mutableStateOf(Boolean.FALSE);
}
