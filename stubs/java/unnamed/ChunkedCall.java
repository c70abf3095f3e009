// Stand-in for Compose foundation: the interval content of a lazy list (key, type, item) (signatures only until the foundation layer).
package unnamed;

public class ChunkedCall {
    public ChunkedCall(Invokable key, Invokable type, Object item, byte kind) {
        throw new UnsupportedOperationException("foundation");
    }
}
