// Stand-in for Compose UI: a child node of a layout node.
package unnamed;

public class ChildNode {
    public boolean isAttached;
}
