// Stand-in for Compose foundation: insets state per type (signatures only until the foundation layer).
package unnamed;

public class InsetsStateMap {
    public Object get(Object type) {
        throw new UnsupportedOperationException("foundation");
    }
}
