// Stand-in for Material3: the composition local of the ColorScheme read as packed colours (MaterialTheme.colorScheme); the light scheme when no theme provides one.
package unnamed;

public final class ThemeColorLocals {
    public static final LocalKey local = new LocalKey(() -> ThemeColors.of(ColorPalette.light()), (byte) 1);

    private ThemeColorLocals() {
    }
}
