// Stand-in for Compose UI text: FontFamily.Resolver, resolving a family, weight and style to a platform Typeface.
package unnamed;

import android.graphics.Typeface;
import android.os.Build;

public class FontResolver {
    public Typeface resolve(Typeface family, FontWeight weight, boolean italic) {
        int w = weight != null ? weight.weight : FontWeight.Normal.weight;
        Typeface base = family != null ? family : Typeface.DEFAULT;
        if (Build.VERSION.SDK_INT < 28) { // a weight is API 28; below it bold from 600
            return Typeface.create(base, (w >= 600 ? Typeface.BOLD : Typeface.NORMAL) | (italic ? Typeface.ITALIC : Typeface.NORMAL));
        }
        return Typeface.create(base, w, italic);
    }
}
