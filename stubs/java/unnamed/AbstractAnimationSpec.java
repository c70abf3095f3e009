// Stand-in for Compose UI: an animation spec a draw invalidation takes (signatures only until the compose-ui layer).
package unnamed;

public class AbstractAnimationSpec {
}
