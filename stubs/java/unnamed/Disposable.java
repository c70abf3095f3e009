// Stand-in for Compose UI: something that can be disposed (disposing cancels it).
package unnamed;

public interface Disposable {
    void cancel();

    default void dispose() {
        cancel();
    }
}
