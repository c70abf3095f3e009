// Stand-in for Compose foundation: the item key lambdas of a lazy list (signatures only until the foundation layer).
package unnamed;

public class ConstantLambda implements Invokable {
    public ConstantLambda(byte kind) {
        throw new UnsupportedOperationException("foundation");
    }

    public Object invoke(Object value) {
        throw new UnsupportedOperationException("foundation");
    }
}
