// Stand-in for Material3: Typography, the text styles of the type scale (Material3's baseline values), read as MaterialTheme.typography.
package unnamed;

public final class TypeScale {
    /** The baseline type scale (LocalTypography's default). */
    public static final TypeScale DEFAULT = new TypeScale();

    /** headlineSmall. */
    public final TextStyleSpec headline = style(24f, 400, 32f, 0f);
    /** titleMedium. */
    public final TextStyleSpec titleStyle = style(16f, 500, 24f, 0.15f);
    /** titleSmall. */
    public final TextStyleSpec sectionTitle = style(14f, 500, 20f, 0.1f);
    /** bodyLarge. */
    public final TextStyleSpec intro = style(16f, 400, 24f, 0.5f);
    /** bodyLarge, as the body text of lists and forms. */
    public final TextStyleSpec bodyStyle = intro;
    /** bodyMedium. */
    public final TextStyleSpec detail = style(14f, 400, 20f, 0.25f);
    /** bodySmall. */
    public final TextStyleSpec captionStyle = style(12f, 400, 16f, 0.4f);
    /** labelLarge (buttons, menu items). */
    public final TextStyleSpec label = style(14f, 500, 20f, 0.1f);
    /** labelSmall. */
    public final TextStyleSpec small = style(11f, 500, 16f, 0.5f);

    private static TextStyleSpec style(float size, int weight, float lineHeight, float letterSpacing) {
        long sp = 0x100000000L;
        return TextStyleSpec.copy(DefaultStyles.DEFAULT_STYLE, 0L, TextUnits.pack(size, sp), new FontWeight(weight), null,
                TextUnits.pack(letterSpacing, sp), TextUnits.pack(lineHeight, sp), null, null, 1);
    }

    /** MaterialTheme.typography.fromToken(role): the style of a typography token in the current type scale. */
    public static TextStyleSpec resolve(TextRole role, UiComposer composer) {
        TypeScale scale = (TypeScale) composer.consume(TypeScaleLocals.LOCAL);
        switch (role.ordinal()) {
            case 0:
                return scale.headline;
            case 1:
                return scale.detail;
            default:
                return scale.label;
        }
    }
}
