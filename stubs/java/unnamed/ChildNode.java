// Stand-in for Compose UI: a child node of a layout node (signatures only until the compose-ui layer).
package unnamed;

public class ChildNode {
    public boolean isAttached;
}
