// Stand-in for Compose UI text input: a text edit command that the IME input applies to an editing buffer.
package unnamed;

public interface EditCommand {
    /** Applies the command to the buffer. */
    void a(EditingBuffer buffer);
}
