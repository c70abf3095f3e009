// Stand-in for Compose UI: SemanticsConfiguration, the semantics properties (key -> value) of one node.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SemanticsConfig implements SemanticsReceiver {
    public final LinkedHashMap<AccessibilityKey, Object> props = new LinkedHashMap<>();
    /** The node's subtree reads as one node (e.g. a button with its label). */
    public boolean isMergingSemanticsOfDescendants;

    /** Sets a property; an action set again keeps the earlier label/function where the new one has none. */
    @Override
    public void set(AccessibilityKey key, Object value) {
        Object previous = props.get(key);
        if (value instanceof AccessibilityAction && previous instanceof AccessibilityAction) {
            AccessibilityAction now = (AccessibilityAction) value;
            AccessibilityAction before = (AccessibilityAction) previous;
            value = new AccessibilityAction(now.label != null ? now.label : before.label, now.action != null ? now.action : before.action);
        }
        props.put(key, value);
    }

    public Object getOrNull(AccessibilityKey key) {
        return props.get(key);
    }

    /** Merges a descendant's properties into this one by each key's merge policy. */
    public void mergeChild(SemanticsConfig child) {
        for (Map.Entry<AccessibilityKey, Object> entry : child.props.entrySet()) {
            AccessibilityKey key = entry.getKey();
            Object merged = key.settings.invoke(props.get(key), entry.getValue());
            if (merged != null) {
                props.put(key, merged);
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SemanticsConfiguration{");
        for (Map.Entry<AccessibilityKey, Object> entry : props.entrySet()) {
            if (builder.length() > 23) {
                builder.append(", ");
            }
            builder.append(entry.getKey().name).append(" : ").append(entry.getValue());
        }
        return builder.append('}').toString();
    }
}
