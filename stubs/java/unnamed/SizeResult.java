// Stand-in for Compose UI: a window size result (px and dp) (signatures only until the compose-ui layer).
package unnamed;

public class SizeResult {
    public SizeResult(long px, long dp) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
