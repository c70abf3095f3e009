// Stand-in for Compose UI: SemanticsNode, one node of the semantics tree: its layout node, its (merged) properties and its bounds in the host view.
package unnamed;

import android.graphics.Rect;

public class SemanticsNode {
    /** The id accessibility uses for the node (its virtual view id). */
    public final int id;
    public final LayoutNode layoutNode;
    public final SemanticsConfig config;
    /** Bounds in the host view, px. */
    public final Rect bounds;

    public SemanticsNode(int id, LayoutNode layoutNode, SemanticsConfig config, Rect bounds) {
        this.id = id;
        this.layoutNode = layoutNode;
        this.config = config;
        this.bounds = bounds;
    }

    public Object get(AccessibilityKey key) {
        return config.getOrNull(key);
    }

    @Override
    public String toString() {
        return "SemanticsNode(id=" + id + ", bounds=" + bounds.toShortString() + ", " + config + ")";
    }
}
