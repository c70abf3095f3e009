// Stand-in for Compose UI: SemanticsModifierNode, a modifier node that sets semantics properties of its layout.
package unnamed;

public interface SemanticsProvider {
    void applySemantics(SemanticsReceiver receiver);

    /** The layout and its descendants read as one semantics node (e.g. a button and its text). */
    default boolean mergesDescendants() {
        return false;
    }
}
