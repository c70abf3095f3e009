// Stand-in for Compose UI: SemanticsPropertyReceiver, what a semantics modifier sets its properties on (keys in SemanticsKeys; SemanticsConfig implements it).
package unnamed;

public interface SemanticsReceiver {
    void set(AccessibilityKey key, Object value);
}
