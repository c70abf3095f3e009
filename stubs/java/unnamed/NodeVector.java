// Stand-in for Compose runtime: MutableVector, a growable array (shrinker names: i the items, k the size) (signatures only until the compose-ui layer).
package unnamed;

public class NodeVector {
    public Object[] i;
    public int k;

    public NodeVector(Object[] items) {
        this.i = items;
    }

    public void a(Object item) {
        throw new UnsupportedOperationException("compose-ui");
    }

    public void clear() {
        throw new UnsupportedOperationException("compose-ui");
    }
}
