// Stand-in for Compose UI: a node attached to an owner while it is in the tree (owner null once detached).
package unnamed;

public abstract class OwnedNode {
    public Object owner;

    public abstract boolean isDetached();
}
