// Stand-in for Compose UI: cancellable work (signatures only until the compose-ui layer).
package unnamed;

public interface Cancellable {
    default void cancel() {
        throw new UnsupportedOperationException("compose-ui");
    }
}
