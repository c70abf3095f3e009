// Stand-in for Compose foundation: DraggableAnchors of an AnchoredDraggableState, each key with its offset in px.
package unnamed;

import java.util.List;

public class ConfigSnapshot {
    public final List keys;
    public float[] values;

    public ConfigSnapshot(List keys, float[] values) {
        if (keys.size() != values.length) {
            throw new IllegalArgumentException("DraggableAnchors were " + keys.size() + " keys for " + values.length + " positions");
        }
        this.keys = keys;
        this.values = values;
    }

    /** The key whose offset is nearest to position, or null when there are no anchors. */
    public Object closestAnchor(float position) {
        Object closest = null;
        float distance = Float.POSITIVE_INFINITY;
        for (int i = 0; i < values.length; i++) {
            float d = Math.abs(position - values[i]);
            if (d <= distance) {
                distance = d;
                closest = keys.get(i);
            }
        }
        return closest;
    }
}
