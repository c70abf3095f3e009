// Stand-in for Material3: SwitchColors, the thumb, track and border colours (packed) of a switch by checked state; disabled ones at 38 %.
package unnamed;

public final class SwitchColors {
    public final long checkedThumbColor;
    public final long checkedTrackColor;
    public final long uncheckedThumbColor;
    public final long uncheckedTrackColor;
    public final long uncheckedBorderColor;

    public SwitchColors(long checkedThumbColor, long checkedTrackColor, long uncheckedThumbColor, long uncheckedTrackColor, long uncheckedBorderColor) {
        this.checkedThumbColor = checkedThumbColor;
        this.checkedTrackColor = checkedTrackColor;
        this.uncheckedThumbColor = uncheckedThumbColor;
        this.uncheckedTrackColor = uncheckedTrackColor;
        this.uncheckedBorderColor = uncheckedBorderColor;
    }

    /** SwitchDefaults.colors() from the theme's colour scheme. */
    public static SwitchColors defaults(UiComposer composer) {
        ColorPalette scheme = ColorPalette.current(composer);
        long outline = ColorPalette.packed(scheme.onSurface);
        return new SwitchColors(ColorPalette.packed(scheme.onPrimary), ColorPalette.packed(scheme.primary),
                Colors.withAlpha(0.6f, outline), ColorPalette.packed(scheme.surfaceContainerHigh), Colors.withAlpha(0.6f, outline));
    }

    /**
     * Here a disabled colour is always the enabled one at 38 % alpha; Material3's SwitchColors
     * holds separate disabled colours with their own defaults.
     */
    private static long of(boolean enabled, long color) {
        return enabled ? color : Colors.withAlpha(0.38f, color);
    }

    public long thumbColor(boolean enabled, boolean checked) {
        return of(enabled, checked ? checkedThumbColor : uncheckedThumbColor);
    }

    public long trackColor(boolean enabled, boolean checked) {
        return of(enabled, checked ? checkedTrackColor : uncheckedTrackColor);
    }

    public long borderColor(boolean enabled, boolean checked) {
        return of(enabled, checked ? checkedTrackColor : uncheckedBorderColor);
    }
}
