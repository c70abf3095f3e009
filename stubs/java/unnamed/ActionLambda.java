// Stand-in for Compose foundation: a composable lambda (ComposableLambdaImpl) wrapping its block (signatures only until the foundation layer).
package unnamed;

public class ActionLambda {
    public ActionLambda(int key, boolean tracked, Object block) {
        throw new UnsupportedOperationException("foundation");
    }
}
