// Stand-in for Compose UI: the receiver of semantics properties (signatures only until the compose-ui layer).
package unnamed;

public interface SemanticsReceiver {
    default void set(SemanticsKey key, Object value) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
