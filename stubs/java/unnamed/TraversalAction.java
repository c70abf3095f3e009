// Stand-in for Compose UI: what a traversal does next (signatures only until the compose-ui layer).
package unnamed;

public enum TraversalAction {
    ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal;
}
