// Stand-in for Compose UI: SemanticsNode, what ContentView.semanticsNodes() reports of one node: its properties and bounds in the view.
package unnamed;

import android.graphics.Rect;

public final class SemanticsNodeInfo {
    public final LayoutNode layoutNode;
    /** Merged properties (a merging node includes its descendants'). */
    public final SemanticsConfig config;
    /** Bounds in the ContentView, px. */
    public final Rect bounds;

    public SemanticsNodeInfo(LayoutNode layoutNode, SemanticsConfig config, Rect bounds) {
        this.layoutNode = layoutNode;
        this.config = config;
        this.bounds = bounds;
    }

    public Object get(AccessibilityKey key) {
        return config.getOrNull(key);
    }

    @Override
    public String toString() {
        return bounds.toShortString() + " " + config;
    }
}
