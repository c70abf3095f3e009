// Stand-in for Material3: SnackbarHost and Snackbar (text, optional action button; laid out by the snackbar policy, LayoutPolicy mode 8, its default case).
package unnamed;

public final class Snackbars {
    /** The snackbar layout (OneRowSnackbar's measure policy: "text" and "action" children by layout id). */
    private static final LayoutPolicy SNACKBAR_LAYOUT = new LayoutPolicy((byte) 8);

    private Snackbars() {
    }

    /** SnackbarHost(hostState, modifier): the snackbar state shows now, nothing when there is none. */
    public static void host(SnackbarHostState state, UiModifier modifier, UiComposer composer) {
        SnackbarHostState.Data data = (SnackbarHostState.Data) state.current.getValue();
        if (data != null) {
            composer.startReplaceGroup(-1446094417);
            snackbar(data, state, modifier, composer);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1446090001);
            composer.endGroup(false);
        }
    }

    /**
     * Snackbar(snackbarData, modifier): a 4dp-rounded inverse-surface box with 12dp around it, the message in bodyMedium
     * and, when the data has one, the action as a text button that performs the action on the host state.
     */
    public static void snackbar(SnackbarHostState.Data data, SnackbarHostState state, UiModifier modifier, UiComposer composer) {
        composer.startReplaceGroup(-1190312409);
        ColorPalette scheme = ColorPalette.current(composer);
        long container = ColorPalette.packed(scheme.inverseSurface);
        long contentColor = ColorPalette.packed(scheme.inverseOnSurface);
        long actionColor = ColorPalette.packed(scheme.inversePrimary);
        TextStyleSpec body = ((TypeScale) composer.consume(TypeScaleLocals.LOCAL)).detail;
        boolean hasAction = data.actionLabel != null;
        UiModifier outer = Paddings.padding(modifier == null ? ModifierBase.INSTANCE : modifier, 12.0F);
        SurfaceBox.content(outer, new ShapeSpec(4.0F), container, contentColor, 0.0F, 6.0F, (c, ch) -> {
            TextStyleProvider.provideContent(contentColor, body, (c2, ch2) -> {
                UiModifier inner = Paddings.padding(ModifierBase.INSTANCE, 16.0F, 0.0F, 8.0F, 0.0F);
                NodeEmitter.layout((UiComposer) c2, SNACKBAR_LAYOUT, inner, (c3, ch3) -> {
                    UiComposer comp = (UiComposer) c3;
                    NodeEmitter.layout(comp, NodeEmitter.STACK, Paddings.padding(new LayoutIdElement("text"), 0.0F, 6.0F, 1),
                            (c4, ch4) -> {
                                TextComposable.text(data.message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                        (UiComposer) c4, 0, 0, 262142);
                                return Unit.INSTANCE;
                            });
                    if (hasAction) {
                        comp.startReplaceGroup(-1190290117);
                        NodeEmitter.layout(comp, NodeEmitter.STACK, new LayoutIdElement("action"), (c4, ch4) -> {
                            Buttons.textButton(() -> {
                                state.performAction();
                                return Unit.INSTANCE;
                            }, null, true, null, null, null, (scope, c5, ch5) -> {
                                TextComposable.text(data.actionLabel, null, actionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        null, (UiComposer) c5, 0, 0, 262138);
                                return Unit.INSTANCE;
                            }, (UiComposer) c4, 0, 2 | 8 | 128);
                            return Unit.INSTANCE;
                        });
                        comp.endGroup(false);
                    } else {
                        comp.startReplaceGroup(-1190270301);
                        comp.endGroup(false);
                    }
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }, (UiComposer) c, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        composer.endGroup(false);
    }
}
