// Stand-in for Compose UI text input: finishes composing, the composing text stays as typed.
package unnamed;

public class FinishComposingTextCommand implements EditCommand {
    @Override
    public void a(EditingBuffer buffer) {
        buffer.commitComposition();
    }
}
