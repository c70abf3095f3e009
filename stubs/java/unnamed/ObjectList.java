// Stand-in for Compose UI: an object list (signatures only until the compose-ui layer).
package unnamed;

public class ObjectList {
    public Object[] content;

    public int size;

    public Object getAt(int index) {
        throw new UnsupportedOperationException("compose-ui");
    }

    public void clear() {
        throw new UnsupportedOperationException("compose-ui");
    }
}
