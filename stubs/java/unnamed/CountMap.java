// Stand-in for androidx.collection: MutableObjectIntMap (shrinker names: a clear, d find, c values, g set) (signatures only until the compose-ui layer).
package unnamed;

public class CountMap {
    public int[] c;

    public void a() {
        throw new UnsupportedOperationException("compose-ui");
    }

    public int d(Object key) {
        throw new UnsupportedOperationException("compose-ui");
    }

    public void g(int value, Object key) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
