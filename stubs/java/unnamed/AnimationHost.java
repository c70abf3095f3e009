// Stand-in for Compose UI: a node that drives an animation from a collected float (signatures only until the compose-ui layer).
package unnamed;

public class AnimationHost {
    public Animator animator;

    /** The animation the node drives. */
    public static class Animator {
        public void update(float value) {
            throw new UnsupportedOperationException("compose-ui");
        }
    }
}
