// Stand-in for Material3: Scaffold, a screen filling its space on the background colour, its content told the padding to keep (none without bars).
package unnamed;

public final class Scaffolds {
    private Scaffolds() {
    }

    /** Scaffold(modifier, content): content is invoked with the PaddingValues, the composer and changed flags. */
    public static void scaffold(UiModifier modifier, ConfirmDialogHost content, UiComposer composer) {
        composer.startReplaceGroup(-1219521777);
        ColorPalette palette = ColorPalette.current(composer);
        long background = ColorPalette.packed(palette.background);
        PaddingValues padding = Paddings.paddingValues(0.0F, 0.0F, 0);
        SurfaceBox.content(modifier.then(LayoutModifiers.fillBoth), null, background, ColorResolver.resolve(background, composer), 0.0F, 0.0F,
                (c, changed) -> content.invoke(padding, c, 0), composer, 0, 2 | 16 | 32);
        composer.endGroup(false);
    }
}
