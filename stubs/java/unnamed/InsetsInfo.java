// Stand-in for Compose foundation: insets ruler info (signatures only until the foundation layer).
package unnamed;

public class InsetsInfo {
    public long getSize() {
        throw new UnsupportedOperationException("foundation");
    }
}
