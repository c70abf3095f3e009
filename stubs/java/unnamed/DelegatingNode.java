// Stand-in for Compose UI: DelegatingNode (shrinker name: x the first delegate) (signatures only until the compose-ui layer).
package unnamed;

public class DelegatingNode extends ModifierNode {
    public ModifierNode x;
}
