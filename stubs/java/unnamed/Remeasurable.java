// Stand-in for Compose UI: something that can be asked to measure again (signatures only until the compose-ui layer).
package unnamed;

public interface Remeasurable {
    default void invalidate() {
        throw new UnsupportedOperationException("compose-ui");
    }
}
