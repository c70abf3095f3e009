// Stand-in for Compose UI: DelegatableNode helpers.
package unnamed;

public class CommonUtils {
    /** The coordinator a node runs in (for kinds other than layout-aware ones, the node's own coordinator). */
    public static LayoutCoordinator requireCoordinator(ModifierNode node, int kind) {
        LayoutCoordinator c = node.node.coordinator;
        if (c == null) {
            throw new IllegalStateException("node is not attached to a coordinator");
        }
        return c;
    }
}
