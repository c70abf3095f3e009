/*
 * Updates an accessibility event's content change types from a node's semantics. When GUARD_KEY is
 * absent, it ORs in 1 if CHANGE_KEY is present and keeps the existing types otherwise. When
 * GUARD_KEY is set, it calls PlatformErrors.raise instead.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public abstract class TextChangeEventHelper {
    public static final void updateTextChangeTypes(SemanticsNode node, AccessibilityEvent accessibilityEvent) {
        SemanticsConfig configuration = node.config;
        AccessibilityKey accessibilityKey = SemanticsKeys.GUARD_KEY;
        if (configuration.props.get(accessibilityKey) == null) {
            AccessibilityKey accessibilityKey2 = SemanticsKeys.CHANGE_KEY;
            Object change = configuration.props.get(accessibilityKey2);
            // ORing keeps the change types already on the event, e.g. existing 4 with CHANGE_KEY
            // present becomes 5.
            accessibilityEvent.setContentChangeTypes((change != null ? 1 : 0) | accessibilityEvent.getContentChangeTypes());
            return;
        }
        PlatformErrors.raise();
    }
}
