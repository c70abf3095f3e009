// Stand-in for an unclear library (other layer): the group TaskDispatcher2 kind 0 updates; signatures only.
package unnamed;

public class ActionGroup {
    public void update(Object item, boolean notify) {
        throw new UnsupportedOperationException("other");
    }

    public void remove(Object item, boolean notify) {
        throw new UnsupportedOperationException("other");
    }
}
