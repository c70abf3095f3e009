// Stand-in for Compose UI graphics: ImageBitmapConfig, a boxed config value (see ImageBitmap).
package unnamed;

public class ImageConfig {
    public final int value;

    public ImageConfig(int value) {
        this.value = value;
    }
}
