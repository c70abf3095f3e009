// Stand-in for Compose UI text: FontFamily.Resolver, resolving a family, weight and style to a platform Typeface.
package unnamed;

import android.graphics.Typeface;

public class FontResolver {
    public Typeface resolve(Typeface family, FontWeight weight, boolean italic) {
        int w = weight != null ? weight.weight : FontWeight.Normal.weight;
        return Typeface.create(family != null ? family : Typeface.DEFAULT, w, italic);
    }
}
