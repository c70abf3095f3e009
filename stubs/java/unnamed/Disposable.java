// Stand-in for Compose UI: something that can be disposed (signatures only until the compose-ui layer).
package unnamed;

public interface Disposable {
    default void dispose() {
        throw new UnsupportedOperationException("compose-ui");
    }

    default void cancel() {
        throw new UnsupportedOperationException("compose-ui");
    }
}
