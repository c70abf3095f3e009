// Stand-in for Material3: Text(String) as the panel editor (PanelContent) calls it (TextComposable.text).
package unnamed;

import android.graphics.Typeface;

public final class Texts {
    private Texts() {
    }

    /** Text(text, modifier, color, fontSize, ..., style): TextComposable.text with the same parameters and defaults bits. */
    public static void text(String text, UiModifier modifier, long color, long fontSize, FontWeight fontWeight, Typeface fontFamily,
            long letterSpacing, TextShadow textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyleSpec style, UiComposer composer, int changed, int changed1, int defaults) {
        TextComposable.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
