// Stand-in for Compose foundation: the anchors of an AnchoredDraggableState (keys and their offsets) (signatures only until the foundation layer).
package unnamed;

import java.util.List;

public class ConfigSnapshot {
    public float[] values;

    public ConfigSnapshot(java.util.List keys, float[] values) {
        throw new UnsupportedOperationException("foundation");
    }
}
