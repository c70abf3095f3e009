// Stand-in for Compose UI: a key mapper (signatures only until the compose-ui layer).
package unnamed;

public class KeyMapper {
    /** The key an item maps to. */
    public Object b(Object item) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
