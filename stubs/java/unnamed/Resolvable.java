// Stand-in for Compose UI: something resolved against a holder's value (signatures only until the compose-ui layer).
package unnamed;

public interface Resolvable {
    default Object resolve(Object value) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
