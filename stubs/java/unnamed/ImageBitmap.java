// Stand-in for Compose UI graphics: ImageBitmap over android.graphics.Bitmap (config 0 ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 RGBA_F16).
package unnamed;

import android.graphics.Bitmap;

public class ImageBitmap {
    public Bitmap bitmap;

    public ImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static ImageBitmap create(int width, int height, int config) {
        Bitmap.Config c = config == 1 ? Bitmap.Config.ALPHA_8 : config == 2 ? Bitmap.Config.RGB_565
                : config == 3 ? Bitmap.Config.RGBA_F16 : Bitmap.Config.ARGB_8888;
        return new ImageBitmap(Bitmap.createBitmap(width, height, c));
    }

    public int config() {
        Bitmap.Config c = bitmap.getConfig();
        // HARDWARE and other configs give 0 here; Compose gives HARDWARE 4 (Gpu).
        return c == Bitmap.Config.ALPHA_8 ? 1 : c == Bitmap.Config.RGB_565 ? 2 : c == Bitmap.Config.RGBA_F16 ? 3 : 0;
    }
}
