// Stand-in for Compose UI: a registry of disposables (signatures only until the compose-ui layer).
package unnamed;

public interface DisposableRegistry {
    default void register(Disposable disposable) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
