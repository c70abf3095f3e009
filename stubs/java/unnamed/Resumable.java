// Stand-in for Compose UI: something resumed once with a value (signatures only until the compose-ui layer).
package unnamed;

public interface Resumable {
    default void resume(Object value) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
