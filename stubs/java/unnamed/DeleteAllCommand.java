// Stand-in for Compose UI text input: deletes all text.
package unnamed;

public class DeleteAllCommand implements EditCommand {
    @Override
    public void a(EditingBuffer buffer) {
        buffer.replace(0, buffer.length(), "");
    }
}
