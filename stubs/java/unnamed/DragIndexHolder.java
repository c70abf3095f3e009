// Stand-in for Compose runtime: MutableIntState, an observable int (signatures only until the compose-runtime layer).
package unnamed;

public class DragIndexHolder {
    public int getCount() {
        throw new UnsupportedOperationException("compose-runtime");
    }

    public void setCount(int value) {
        throw new UnsupportedOperationException("compose-runtime");
    }
}
