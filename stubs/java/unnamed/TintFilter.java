// Stand-in for Compose UI graphics: a colour filter tinting with a colour (signatures only until the compose-ui layer).
package unnamed;

public class TintFilter {
    public TintFilter(int mode, long color) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
