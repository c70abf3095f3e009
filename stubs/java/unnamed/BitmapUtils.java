// Stand-in for Compose UI graphics: bitmap helpers (signatures only until the compose-ui layer).
package unnamed;

import android.graphics.Bitmap;

public class BitmapUtils {
    public static Bitmap toBitmap(ImageBitmap image) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
