// Stand-in for Compose UI text input: a text edit command (signatures only until the compose-ui layer).
package unnamed;

public interface EditCommand {
    /** Applies the command to the buffer. */
    default void a(EditingBuffer buffer) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
