// Stand-in for Compose foundation: a vector of states (signatures only until the foundation layer).
package unnamed;

public class StateVector {
    public Object[] items;

    public int size;

    public boolean isNotEmpty() {
        throw new UnsupportedOperationException("foundation");
    }
}
