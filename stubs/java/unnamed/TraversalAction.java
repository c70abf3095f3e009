// Stand-in for Compose UI: what a traversal does next (types and fields only: no caller needs more).
package unnamed;

public enum TraversalAction {
    ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal;
}
