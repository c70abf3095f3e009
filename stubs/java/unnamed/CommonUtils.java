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

    /** Compose foundation: a scroll delta too small to matter (under half a pixel). */
    public static boolean isApproxZero(float value) {
        return Math.abs(value) < 0.5F;
    }

    /** Kotlin stdlib: Closeable.closeFinally(cause), closing while an error is on its way. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) throws java.io.IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
