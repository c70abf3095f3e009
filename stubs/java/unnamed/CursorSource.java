// Stand-in for Compose UI: a text cursor whose position a handle follows (signatures only until the compose-ui layer).
package unnamed;

public interface CursorSource {
    default long position() {
        throw new UnsupportedOperationException("compose-ui");
    }
}
