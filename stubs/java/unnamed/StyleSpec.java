// Stand-in for Material3: MenuItemColors, the text and icon colours of a dropdown menu item, enabled and disabled.
package unnamed;

public final class StyleSpec {
    public final long textColor;
    public final long leadingIconColor;
    public final long trailingIconColor;
    public final long disabledTextColor;
    public final long disabledLeadingIconColor;
    public final long disabledTrailingIconColor;

    public StyleSpec(long textColor, long leadingIconColor, long trailingIconColor, long disabledTextColor, long disabledLeadingIconColor,
            long disabledTrailingIconColor) {
        this.textColor = textColor;
        this.leadingIconColor = leadingIconColor;
        this.trailingIconColor = trailingIconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledLeadingIconColor = disabledLeadingIconColor;
        this.disabledTrailingIconColor = disabledTrailingIconColor;
    }

    /** MenuDefaults.itemColors(): onSurface text, onSurfaceVariant icons, 38% when disabled. */
    public static StyleSpec defaults(UiComposer composer) {
        ColorPalette scheme = ColorPalette.current(composer);
        long onSurface = ColorPalette.packed(scheme.onSurface);
        long variant = scheme.onSurfaceVariant();
        long disabled = Colors.withAlpha(0.38f, onSurface);
        return new StyleSpec(onSurface, variant, variant, disabled, disabled, disabled);
    }
}
