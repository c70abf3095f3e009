// Stand-in for Compose foundation: LazyLayoutItemAnimator of a lazy list; no file asks for item animations, so it holds no state.
package unnamed;

public final class PlacementInfo {
}
