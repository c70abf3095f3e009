// Stand-in for Compose UI: a cached value.
package unnamed;

public class CacheableObject {
    public Object value;

    public Object get() {
        return value;
    }
}
