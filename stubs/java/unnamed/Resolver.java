// Stand-in for Compose UI: a resolver of resource requests (signatures only until the compose-ui layer).
package unnamed;

public interface Resolver {
    default Object resolve(Object key) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
