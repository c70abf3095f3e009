/*
 * Static wrappers, each making one call into Android font, text shaping, translation or text
 * selection APIs.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.view.textclassifier.TextSelection;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public abstract class TextApiCompat
{
    public static Font.Builder createFontBuilder(Font font)
    {
        return new Font.Builder(font);
    }

    public static Font getFirstFont(PositionedGlyphs glyphs)
    {
        // Index 0 is valid only if shaping produced at least one glyph.
        return glyphs.getFont(0);
    }

    public static PositionedGlyphs shapeSpaceGlyphs(Paint paint)
    {
        // Shapes one space character whose context covers exactly that character, at origin 0,0,
        // left to right, using the given paint's settings.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0F, 0.0F, false, paint);
    }

    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse response)
    {
        // Looks up the value stored under the text key of the translation response.
        return response.getValue("android:text");
    }

    public static void enableTextClassification(TextSelection.Request.Builder builder)
    {
        builder.setIncludeTextClassification(true);
    }
}
