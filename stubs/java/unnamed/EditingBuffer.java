// Stand-in for Compose UI text input: EditingBuffer (shrinker names: a the text, b/c the selection, c() the composition) (signatures only until the compose-ui layer).
package unnamed;

public class EditingBuffer {
    public PartialGapBuffer a;
    public int b;
    public int c;

    public Dimens c() {
        throw new UnsupportedOperationException("compose-ui");
    }
}
