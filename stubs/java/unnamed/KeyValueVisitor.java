// Stand-in for Compose UI: a visitor of the (key, value) pairs of a semantics configuration.
package unnamed;

public interface KeyValueVisitor {
    void visit(AccessibilityKey key, Object value);
}
