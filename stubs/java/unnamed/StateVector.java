// Stand-in for Compose runtime: a MutableVector of states (items and size).
package unnamed;

public class StateVector {
    public Object[] items = new Object[16];

    public int size;

    public boolean isNotEmpty() {
        return size != 0;
    }
}
