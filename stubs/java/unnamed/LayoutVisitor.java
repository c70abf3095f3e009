// Stand-in for Compose UI: collects alignment-line values of a layout host and its ancestors.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutVisitor {
    public LayoutHost host;
    /** Recorded values by alignment line. */
    public final LinkedHashMap<LayoutKey, Integer> values = new LinkedHashMap<>();

    public void record(LayoutKey key, int value, LayoutNode node) {
        values.put(key, value);
    }

    /** The alignment lines node's measure result provides. */
    public Map valuesOf(LayoutNode node) {
        LayoutResult result = node.outer.result;
        Map lines = result != null ? result.getAlignmentLines() : null;
        return lines != null ? lines : Collections.emptyMap();
    }

    public int valueOf(LayoutNode node, LayoutKey key) {
        Object value = valuesOf(node).get(key);
        return value instanceof Number ? ((Number) value).intValue() : Integer.MIN_VALUE;
    }
}
