// Stand-in for Compose UI: the modifier chain set on a layout node (types and fields only: no caller needs more).
package unnamed;

public class ModifierChain {
    public Object head;
    /** Shrinker name of the head node. */
    public Object o;
}
