// Stand-in for Material3: MaterialTheme, providing the colour scheme and typography to its content.
package unnamed;

public final class MaterialThemes {
    private MaterialThemes() {
    }

    /** MaterialTheme(colorScheme = light scheme, typography = default, content): content in LocalTextStyle bodyLarge. */
    public static void theme(ComposeContent content, UiComposer composer) {
        composer.startReplaceGroup(-2127166334);
        Object palette = composer.rememberedValue();
        if (palette == ComposerDefaults.EMPTY) {
            palette = ColorPalette.light();
            composer.updateRememberedValue(palette);
        }
        composer.startProvider(ColorResolver.defaultColors, palette);
        composer.startProvider(ThemeColorLocals.local, ThemeColors.of((ColorPalette) palette));
        composer.startProvider(TypeScaleLocals.LOCAL, TypeScale.DEFAULT);
        // ProvideTextStyle(typography.bodyLarge, content)
        TextStyleProvider.provide(TypeScale.DEFAULT.bodyStyle, content, composer, 0);
        composer.endProvider();
        composer.endProvider();
        composer.endProvider();
        composer.endGroup(false);
    }
}
