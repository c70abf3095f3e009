// Stand-in for Compose UI graphics: bitmap helpers.
package unnamed;

import android.graphics.Bitmap;

public class BitmapUtils {
    public static Bitmap toBitmap(ImageBitmap image) {
        return image.bitmap;
    }
}
