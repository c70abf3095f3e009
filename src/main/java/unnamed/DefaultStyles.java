/*
 * Holds one text style, built once at class load by copying TextStyleSpec.DEFAULT with a default
 * BrushSpec and StyleDefaults.DEFAULT.
 */
package unnamed;

public abstract class DefaultStyles {

    public static final TextStyleSpec DEFAULT_STYLE;

    static {
        BrushSpec defaultBrush = new BrushSpec(BrushKinds.DEFAULT, 0, 0);
        DEFAULT_STYLE = TextStyleSpec.copy(TextStyleSpec.DEFAULT, 0L, 0L, null, null, 0L, 0L, StyleDefaults.DEFAULT, defaultBrush, 15204351);
    }
}
