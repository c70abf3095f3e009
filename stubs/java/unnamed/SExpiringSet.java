// Stand-in for Compose UI: an expiring set (signatures only until the compose-ui layer).
package unnamed;

public class SExpiringSet {
    public void refresh() {
        throw new UnsupportedOperationException("compose-ui");
    }
}
