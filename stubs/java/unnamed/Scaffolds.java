// Stand-in for Material3: Scaffold, a screen filling its space on the background colour, its content told the padding to keep (none without bars), with an optional snackbar host.
package unnamed;

public final class Scaffolds {
    private Scaffolds() {
    }

    /** Scaffold(modifier, content): content is invoked with the PaddingValues, the composer and changed flags. */
    public static void scaffold(UiModifier modifier, ConfirmDialogHost content, UiComposer composer) {
        composer.startReplaceGroup(-1219521777);
        ColorPalette palette = ColorPalette.current(composer);
        long background = ColorPalette.packed(palette.background);
        PaddingValues padding = new PaddingValuesImpl(0.0F, 0.0F, 0.0F, 0.0F);
        SurfaceBox.content(modifier.then(LayoutModifiers.fillBoth), null, background, ColorResolver.resolve(background, composer), 0.0F, 0.0F,
                (c, changed) -> content.invoke(padding, c, 0), composer, 0, 2 | 16 | 32);
        composer.endGroup(false);
    }

    /** Scaffold(modifier, snackbarHost = { SnackbarHost(snackbars) }, content): the snackbar shows at the bottom centre over the content. */
    public static void scaffold(UiModifier modifier, ConfirmDialogHost content, SnackbarHostState snackbars, UiComposer composer) {
        composer.startReplaceGroup(-1219501203);
        scaffold(modifier, (padding, c, changed) -> {
            UiComposer comp = (UiComposer) c;
            NodeEmitter.layout(comp, BoxLayoutPolicy.measurePolicy(JobKey.TOP_START, false), LayoutModifiers.fillBoth, (c2, ch2) -> {
                content.invoke(padding, c2, 0);
                Snackbars.host(snackbars, new BoxChildElement(new Alignment(0.0F, 1.0F), false), (UiComposer) c2);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, composer);
        composer.endGroup(false);
    }

    /** ScaffoldLayout: the top bar over the body; the body keeps the content padding. */
    public static void layout(ComposeContent topBar, ComposeContent body, PaddingValues padding, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1219480011);
        NodeEmitter.layout(composer, ColumnPolicy.measurePolicy(Arrangements.TOP, JobKey.START, composer, 0), LayoutModifiers.fillBoth, (c, ch) -> {
            topBar.invoke(c, 0);
            NodeEmitter.layout((UiComposer) c, NodeEmitter.STACK, Paddings.padding(new WeightModifier(1.0F, true), padding), (c2, ch2) -> body.invoke(c2, 0));
            return Unit.INSTANCE;
        });
        composer.endGroup(false);
    }
}
