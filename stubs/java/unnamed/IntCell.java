// Stand-in for Compose runtime: an int cell the snapshot system writes (signatures only until the compose-runtime layer).
package unnamed;

public class IntCell {
    public IntCell(int value) {
        throw new UnsupportedOperationException("compose-runtime");
    }
}
