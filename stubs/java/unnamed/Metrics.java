// Stand-in for Compose UI: window metrics (signatures only until the compose-ui layer).
package unnamed;

public class Metrics {
    public android.graphics.Rect bounds() {
        throw new UnsupportedOperationException("compose-ui");
    }
}
