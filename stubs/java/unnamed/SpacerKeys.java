// Stand-in for Compose foundation: the ruler keys of a spacer (signatures only until the foundation layer).
package unnamed;

public interface SpacerKeys {
    default Object leftKey() {
        throw new UnsupportedOperationException("foundation");
    }

    default Object topKey() {
        throw new UnsupportedOperationException("foundation");
    }

    default Object rightKey() {
        throw new UnsupportedOperationException("foundation");
    }

    default Object bottomKey() {
        throw new UnsupportedOperationException("foundation");
    }
}
