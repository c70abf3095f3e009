// Stand-in for Compose UI graphics: a reference to a cached image (signatures only until the compose-ui layer).
package unnamed;

public class ImageRef {
    public ImageBitmap image;
}
