// Stand-in for Compose UI: a registry of disposables.
package unnamed;

public interface DisposableRegistry {
    void register(Disposable disposable);
}
