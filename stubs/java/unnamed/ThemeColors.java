// Stand-in for Material3: the ColorScheme as the screens read it, each role a packed colour (taken from the ColorPalette the theme provides).
package unnamed;

public final class ThemeColors {
    public final long primary;
    /** The secondary role (the accent of highlights). */
    public final long accent;
    /** The surfaceVariant role, the container colour of tiles and cards. */
    public final long cardBackground;

    public ThemeColors(long primary, long accent, long cardBackground) {
        this.primary = primary;
        this.accent = accent;
        this.cardBackground = cardBackground;
    }

    /** The roles of palette as packed colours. */
    public static ThemeColors of(ColorPalette palette) {
        return new ThemeColors(ColorPalette.packed(palette.primary), ColorPalette.packed(palette.secondary),
                palette.surfaceVariant());
    }
}
