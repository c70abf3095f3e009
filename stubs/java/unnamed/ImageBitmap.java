// Stand-in for Compose UI graphics: an image bitmap (signatures only until the compose-ui layer).
package unnamed;

import android.graphics.Bitmap;

public class ImageBitmap {
    public Bitmap bitmap;

    public int config() {
        throw new UnsupportedOperationException("compose-ui");
    }
}
