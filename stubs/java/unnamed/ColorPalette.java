// Stand-in for Material3: ColorScheme, each role a state holding a boxed colour (the light baseline scheme by default).
package unnamed;

/**
 * Holds 27 colour roles, each a mutable state boxing a packed colour. Material3's ColorScheme has
 * further roles, such as outline, scrim and surfaceTint, that this stub does not have.
 */
public final class ColorPalette {
    public final ParcelableMutableState primary;
    public final ParcelableMutableState onPrimary;
    private final ParcelableMutableState primaryContainer;
    private final ParcelableMutableState onPrimaryContainer;
    public final ParcelableMutableState secondary;
    public final ParcelableMutableState onSecondary;
    public final ParcelableMutableState secondaryContainer;
    public final ParcelableMutableState onSecondaryContainer;
    public final ParcelableMutableState tertiary;
    public final ParcelableMutableState onTertiary;
    public final ParcelableMutableState tertiaryContainer;
    public final ParcelableMutableState onTertiaryContainer;
    public final ParcelableMutableState background;
    public final ParcelableMutableState onBackground;
    public final ParcelableMutableState surface;
    public final ParcelableMutableState onSurface;
    private final ParcelableMutableState surfaceVariant;
    private final ParcelableMutableState onSurfaceVariant;
    public final ParcelableMutableState inverseSurface;
    public final ParcelableMutableState inverseOnSurface;
    public final ParcelableMutableState error;
    public final ParcelableMutableState onError;
    private final ParcelableMutableState errorContainer;
    private final ParcelableMutableState onErrorContainer;
    public final ParcelableMutableState outlineVariant;
    public final ParcelableMutableState surfaceContainerHigh;
    public final ParcelableMutableState inversePrimary;

    /** Colours as ARGB ints, in the order of the fields. */
    public ColorPalette(int... argb) {
        ParcelableMutableState[] s = new ParcelableMutableState[argb.length];
        for (int i = 0; i < argb.length; i++) {
            s[i] = StateFactory.mutableStateOf(new ColorValue(Colors.pack(argb[i])));
        }
        primary = s[0]; onPrimary = s[1]; primaryContainer = s[2]; onPrimaryContainer = s[3];
        secondary = s[4]; onSecondary = s[5]; secondaryContainer = s[6]; onSecondaryContainer = s[7];
        tertiary = s[8]; onTertiary = s[9]; tertiaryContainer = s[10]; onTertiaryContainer = s[11];
        background = s[12]; onBackground = s[13]; surface = s[14]; onSurface = s[15];
        surfaceVariant = s[16]; onSurfaceVariant = s[17]; inverseSurface = s[18]; inverseOnSurface = s[19];
        error = s[20]; onError = s[21]; errorContainer = s[22]; onErrorContainer = s[23];
        outlineVariant = s[24]; surfaceContainerHigh = s[25]; inversePrimary = s[26];
    }

    /** lightColorScheme() with Material3's baseline colours. */
    public static ColorPalette light() {
        return new ColorPalette(0xFF6750A4, 0xFFFFFFFF, 0xFFEADDFF, 0xFF21005D,
                0xFF625B71, 0xFFFFFFFF, 0xFFE8DEF8, 0xFF1D192B,
                0xFF7D5260, 0xFFFFFFFF, 0xFFFFD8E4, 0xFF31111D,
                0xFFFFFBFE, 0xFF1C1B1F, 0xFFFFFBFE, 0xFF1C1B1F,
                0xFFE7E0EC, 0xFF49454F, 0xFF313033, 0xFFF4EFF4,
                0xFFB3261E, 0xFFFFFFFF, 0xFFF9DEDC, 0xFF410E0B,
                0xFFCAC4D0, 0xFFECE6F0, 0xFFD0BCFF);
    }

    /** The packed colour a role state holds. */
    public static long packed(ParcelableMutableState role) {
        return ((ColorValue) role.getValue()).packed;
    }

    public long primaryContainer() {
        return packed(primaryContainer);
    }

    public long onPrimaryContainer() {
        return packed(onPrimaryContainer);
    }

    public long surfaceVariant() {
        return packed(surfaceVariant);
    }

    public long onSurfaceVariant() {
        return packed(onSurfaceVariant);
    }

    public long error() {
        return packed(error);
    }

    public long errorContainer() {
        return packed(errorContainer);
    }

    public long onErrorContainer() {
        return packed(onErrorContainer);
    }

    /** MaterialTheme.colorScheme: the scheme provided to the composition. */
    public static ColorPalette current(UiComposer composer) {
        return (ColorPalette) composer.consume(ColorResolver.defaultColors);
    }
}
