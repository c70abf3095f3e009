// Stand-in for Compose UI: a closeable file access (signatures only until the compose-ui layer).
package unnamed;

public class FileAccess {
    public void close() {
        throw new UnsupportedOperationException("compose-ui");
    }
}
