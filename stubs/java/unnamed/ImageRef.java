// Stand-in for Compose UI graphics: a reference to a cached image.
package unnamed;

public class ImageRef {
    public ImageBitmap image;
}
