// Stand-in for Compose UI: collects alignment-line values of a layout host and its ancestors (signatures only until the compose-ui layer).
package unnamed;

import java.util.Map;

public class LayoutVisitor {
    public LayoutHost host;

    public void record(LayoutKey key, int value, LayoutNode node) {
        throw new UnsupportedOperationException("compose-ui");
    }

    public Map valuesOf(LayoutNode node) {
        throw new UnsupportedOperationException("compose-ui");
    }

    public int valueOf(LayoutNode node, LayoutKey key) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
