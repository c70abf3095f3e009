// Stand-in for Compose foundation: the scope receiving insets ruler values (signatures only until the foundation layer).
package unnamed;

public class InsetsScope {
    public InsetsInfo getCoordinates() {
        throw new UnsupportedOperationException("foundation");
    }

    public void set(Object key, int value) {
        throw new UnsupportedOperationException("foundation");
    }
}
