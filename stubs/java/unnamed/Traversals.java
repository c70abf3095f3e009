// Stand-in for Compose UI: tree traversals (signatures only until the compose-ui layer).
package unnamed;

public class Traversals {
    public static void visitDescendants(TraversalNode node, Invokable visitor) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
