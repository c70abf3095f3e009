// Stand-in for Compose UI: the modifier chain set on a layout node (signatures only until the compose-ui layer).
package unnamed;

public class ModifierChain {
    public Object head;
    /** Shrinker name of the head node. */
    public Object o;
}
