// Stand-in for Compose UI: a cached value (signatures only until the compose-ui layer).
package unnamed;

public class CacheableObject {
    public Object get() {
        throw new UnsupportedOperationException("compose-ui");
    }
}
