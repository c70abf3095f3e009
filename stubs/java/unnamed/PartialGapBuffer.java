// Stand-in for Compose UI text input: the text of an editing buffer (signatures only until the compose-ui layer).
package unnamed;

public class PartialGapBuffer {
    /** The length. */
    public int e() {
        throw new UnsupportedOperationException("compose-ui");
    }
}
