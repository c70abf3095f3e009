// Stand-in for Compose UI graphics: a density (px per dp) (signatures only until the compose-ui layer).
package unnamed;

public interface ScreenDensity {
    default float getDensity() {
        throw new UnsupportedOperationException("compose-ui");
    }
}
