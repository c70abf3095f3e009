// Stand-in for Compose UI: a window size result (px and dp).
package unnamed;

public class SizeResult {
    /** IntSize of px (width high) and DpSize (floats, width high). */
    public final long px;
    public final long dp;

    public SizeResult(long px, long dp) {
        this.px = px;
        this.dp = dp;
    }
}
