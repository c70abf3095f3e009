// Stand-in for Compose UI: a node that drives an animation from a collected float.
package unnamed;

public class AnimationHost {
    public Animator animator;

    /** The animation the node drives: its current value; the node redraws when it changes. */
    public static class Animator {
        public float value;
        public ModifierNode node;

        public void update(float value) {
            this.value = value;
            if (node != null && node.layoutNode != null) {
                node.layoutNode.invalidateDraw();
            }
        }
    }
}
