// Stand-in for Compose foundation: FlingBehavior, a suspending fling of a scroll scope; result: the velocity left (Float).
package unnamed;

public interface FlingHandler {
    Object performFling(ScrollScopeHandle scrollScope, float initialVelocity, Continuation frame);
}
