// Stand-in for Material3 and Compose UI: Dialog (a window of its own), BasicAlertDialog and AlertDialog with its content (title, text, buttons).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AlertDialogs {
    /** DialogPadding: 24dp around the dialog's content. */
    public static final PaddingValues DIALOG_PADDING = new PaddingValuesImpl(24f, 24f, 24f, 24f);

    private AlertDialogs() {
    }

    /** Dialog(onDismissRequest, properties, content): content in a dialog window; back or a tap outside calls onDismissRequest. */
    public static void dialog(Labelled onDismissRequest, Object properties, ComposeContent content, UiComposer composer, int changed) {
        WindowHost.show(false, onDismissRequest, content, composer);
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text) in the theme's colours: a dialog
     * window holding a 280-560dp wide surface with the title, the text and the buttons (dismiss, then confirm) at the end.
     * Defaults bits: 4 modifier, 8 dismissButton, 32 title, 64 text.
     */
    public static void alertDialog(Labelled onDismissRequest, ComposeContent confirmButton, UiModifier modifier, ComposeContent dismissButton,
            ComposeContent title, ComposeContent text, UiComposer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1736391101);
        UiModifier m = (defaults & 4) != 0 || modifier == null ? ModifierBase.INSTANCE : modifier;
        ComposeContent dismiss = (defaults & 8) != 0 ? null : dismissButton;
        ComposeContent t = (defaults & 32) != 0 ? null : title;
        ComposeContent body = (defaults & 64) != 0 ? null : text;
        ColorPalette scheme = ColorPalette.current(composer);
        long container = ColorPalette.packed(scheme.surfaceContainerHigh);
        long primary = ColorPalette.packed(scheme.primary);
        long onSurface = ColorPalette.packed(scheme.onSurface);
        long onSurfaceVariant = scheme.onSurfaceVariant();
        ComposeContent buttons = (c, ch) -> {
            NodeEmitter.layout((UiComposer) c, BUTTON_ROW, ModifierBase.INSTANCE, (c2, ch2) -> {
                if (dismiss != null) {
                    dismiss.invoke(c2, 0);
                }
                confirmButton.invoke(c2, 0);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        dialog(onDismissRequest, null, (c, ch) -> {
            // BasicAlertDialog: the dialog's box is 280dp to 560dp wide.
            NodeEmitter.layout((UiComposer) c, DIALOG_BOX, ModifierBase.INSTANCE, (c2, ch2) -> {
                content(buttons, m, t, body, new ShapeSpec(28f), container, primary, onSurfaceVariant, onSurface, onSurfaceVariant, (UiComposer) c2, 0);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, composer, 0);
        composer.endGroup(false);
    }

    /**
     * AlertDialog with its shape, colours and properties given as well (left at Material's defaults here): the title and
     * text slots as given. Defaults bit 4: modifier.
     */
    public static void alertDialog(Labelled onDismissRequest, ComposeContent confirmButton, UiModifier modifier, ComposeContent dismissButton,
            ComposeContent title, ComposeContent text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, Object properties, UiComposer composer, int changed, int defaults) {
        alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, composer, changed, defaults & 4);
    }

    /** AlertDialogContent: a surface of the shape and colour whose column holds the title, the text and the buttons. */
    public static void content(ComposeContent buttons, UiModifier modifier, ComposeContent title, ComposeContent text, ShapeSpec shape,
            long containerColor, long buttonContentColor, long iconContentColor, long titleContentColor, long textContentColor,
            UiComposer composer, int changed) {
        composer.startRestartGroup(1925695463);
        TwoSlotLayout column = new TwoSlotLayout(title, text, iconContentColor, titleContentColor, textContentColor, buttonContentColor, buttons);
        SurfaceBox.content(modifier, shape, containerColor, 0L, 6f, 0f, ComposableLambdas.rememberLambda(-2126308228, column, composer),
                composer, 0, 8 | 32);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LayoutCallback(buttons, modifier, title, text, shape, containerColor, buttonContentColor, iconContentColor,
                    titleContentColor, textContentColor, changed);
        }
    }

    /** BasicAlertDialog's box: its child is 280dp to 560dp wide (within the window). */
    static final LayoutMeasurePolicy DIALOG_BOX = (scope, measurables, c) -> {
        int min = Math.min(Math.round(scope.getDensity() * 280f), ConstraintsUtil.maxWidth(c));
        int max = Math.max(min, Math.min(Math.round(scope.getDensity() * 560f), ConstraintsUtil.maxWidth(c)));
        long inner = ConstraintsUtil.create(min, max, 0, ConstraintsUtil.maxHeight(c));
        return NodeEmitter.PROPAGATE.measure(scope, measurables, inner);
    };

    /** AlertDialogFlowRow: the buttons side by side at the end, 8dp apart. */
    static final LayoutMeasurePolicy BUTTON_ROW = (scope, measurables, c) -> {
        int gap = Math.round(scope.getDensity() * 8f);
        List<PlaceableItem> placeables = new ArrayList<>();
        int total = 0, height = 0;
        for (Object m : measurables) {
            PlaceableItem p = ((MeasurableItem) m).measure(ConstraintsUtil.create(0, ConstraintsUtil.maxWidth(c), 0, ConstraintsUtil.maxHeight(c)));
            placeables.add(p);
            total += p.width;
            height = Math.max(height, p.height);
        }
        int rowWidth = total + gap * Math.max(0, placeables.size() - 1);
        int width = ConstraintsUtil.hasBoundedWidth(c) ? ConstraintsUtil.maxWidth(c) : rowWidth;
        int rowHeight = ConstraintsUtil.constrainHeight(c, height);
        return scope.layout(width, rowHeight, Collections.emptyMap(), placer -> {
            int x = width - rowWidth;
            for (PlaceableItem p : placeables) {
                ItemPlacer.paintOffset((ItemPlacer) placer, p, x, (rowHeight - p.height) / 2);
                x += p.width + gap;
            }
            return Unit.INSTANCE;
        });
    };
}
