// Stand-in for Compose UI graphics: an image bitmap config (signatures only until the compose-ui layer).
package unnamed;

public class ImageConfig {
    public int value;

    public ImageConfig(int value) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
