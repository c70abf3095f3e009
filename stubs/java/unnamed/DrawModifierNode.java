// Stand-in for Compose UI: a modifier node told its coordinates once its layout node is placed (kind 256, global position).
package unnamed;

public abstract class DrawModifierNode extends ModifierNode {
    /** Shrinker name of onGloballyPositioned(coordinates). */
    public abstract void w(Object coordinates);
}
