// Stand-in for Compose UI: a modifier node whose draw is invalidated when its animation moves (NodeUtils.invalidateDraw).
package unnamed;

public class AbstractAnimationSpec extends ModifierNode {
}
