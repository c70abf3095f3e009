// Stand-in for Compose UI: Dialog and Popup windows: an android.app.Dialog hosting a ContentView that composes the content with the caller's composition locals.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public final class WindowHost implements LifecycleAware {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** True for a popup (a dropdown menu: no dim, placed under its anchor), false for a dialog (dimmed, centred). */
    public final boolean popup;
    private final Context context;
    private Dialog dialog;
    private ContentView view;
    private Labelled onDismiss;
    private boolean gone;

    public WindowHost(Context context, boolean popup) {
        this.context = context;
        this.popup = popup;
    }

    /**
     * Dialog(onDismissRequest) / Popup(onDismissRequest): shows content in a window of its own while the caller composes
     * this call; back and a tap outside ask onDismiss. The window leaves when the call leaves the composition.
     */
    public static void show(boolean popup, Labelled onDismiss, ComposeContent content, UiComposer composer) {
        show(popup, false, onDismiss, content, composer);
    }

    /** The anchor: the screen bounds of the layout the popup is called in (Popup's parentLayoutCoordinates). */
    private final MutableStateRef anchor = StateFactory.mutableStateOf(null);
    private View caller;
    /** The anchor's layout, placed again when the caller's window moves on the screen after a draw (a pan above the keyboard ending), as Popup polls its location each frame. */
    private LayoutCoordinator anchorLayout;
    private final android.view.ViewTreeObserver.OnDrawListener follow = () -> MAIN.post(() -> {
        if (!gone && anchorLayout != null && anchorLayout.owner.owner != null) {
            anchored(anchorLayout);
        }
    });

    /** A popup placed by its anchor as DropdownMenuPositionProvider does; matchAnchor (ExposedDropdownMenu) takes its width. */
    public static void show(boolean popup, boolean matchAnchor, Labelled onDismiss, ComposeContent content, UiComposer composer) {
        composer.startReplaceGroup(popup ? 1139286217 : -2032877254);
        Object host = composer.rememberedValue();
        if (host == ComposerDefaults.EMPTY) {
            host = new WindowHost(((HostView) composer.consume(Getter.ICON_SERVICE)).view.getContext(), popup);
            composer.updateRememberedValue(host);
        }
        CompositionScope locals = composer.currentLocals();
        WindowHost h = (WindowHost) host;
        h.caller = ((HostView) composer.consume(Getter.ICON_SERVICE)).view;
        h.update(onDismiss, (c, changed) -> {
            UiComposer inner = (UiComposer) c;
            inner.startProviders(locals);
            Rect a = (Rect) h.anchor.getValue();
            if (matchAnchor && a != null) {
                // ExposedDropdownMenu: as wide as its field, no taller than the room above or below it (less 48dp).
                int margin = h.margin();
                int room = Math.max(0, Math.max(a.top - margin, h.caller.getRootView().getHeight() - margin - a.bottom));
                LayoutMeasurePolicy sized = (scope, measurables, cs) -> NodeEmitter.PROPAGATE.measure(scope, measurables,
                        ConstraintsUtil.create(a.width(), a.width(), 0, Math.min(room, ConstraintsUtil.maxHeight(cs))));
                NodeEmitter.layout(inner, sized, ModifierBase.INSTANCE, content);
            } else {
                content.invoke(inner, changed);
            }
            inner.endProvider();
            return Unit.INSTANCE;
        });
        if (popup) {
            // Popup's empty layout in its caller, whose parent is the anchor
            NodeEmitter.layout(composer, NONE, ModifierExtensions.withCallback(ModifierBase.INSTANCE, coordinates -> {
                h.anchored((LayoutCoordinator) coordinates);
                return Unit.INSTANCE;
            }), (c, changed) -> Unit.INSTANCE);
        }
        composer.endGroup(false);
    }

    private static final LayoutMeasurePolicy NONE = (scope, measurables, c) -> scope.layout(0, 0, java.util.Collections.emptyMap(), placer -> Unit.INSTANCE);

    private void anchored(LayoutCoordinator coordinates) {
        anchorLayout = coordinates;
        LayoutCoordinator parent = coordinates;
        while (parent != null && parent.owner == coordinates.owner) {
            parent = parent.parentCoordinator();
        }
        if (parent == null || caller == null) {
            return;
        }
        float[] b = LayoutNode.boundsInRoot(parent);
        int[] at = new int[2];
        caller.getLocationOnScreen(at);
        Rect a = new Rect(Math.round(b[0]) + at[0], Math.round(b[1]) + at[1], Math.round(b[2]) + at[0], Math.round(b[3]) + at[1]);
        if (!a.equals(anchor.getValue())) {
            anchor.setValue(a);
            MAIN.post(this::place);
        }
    }

    /** DropdownMenuPositionProvider (LTR, no offset): below the anchor, else above, centred on its top, at the window's bottom; 48dp from the window's top and bottom. */
    private void place() {
        Rect a = (Rect) anchor.getValue();
        if (dialog == null || view == null || a == null || dialog.getWindow() == null) {
            return;
        }
        int w = view.getWidth(), h = view.getHeight(), width = caller.getRootView().getWidth(), height = caller.getRootView().getHeight();
        int margin = margin();
        int x = a.right - w;
        for (int candidate : new int[] {a.left, a.right - w, a.left >= 0 ? width - w : 0}) {
            if (candidate >= 0 && candidate + w <= width) {
                x = candidate;
                break;
            }
        }
        int y = a.top - h;
        for (int candidate : new int[] {Math.max(a.bottom, margin), a.top - h, a.top - h / 2, height - h - margin}) {
            if (candidate >= margin && candidate + h <= height - margin) {
                y = candidate;
                break;
            }
        }
        // clipping enabled: the window stays on the screen
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.x = Math.max(0, Math.min(x, width - w));
        params.y = Math.max(0, Math.min(y, height - h));
        dialog.getWindow().setAttributes(params);
    }

    /** A menu's 48dp margin from the window's top and bottom, in px. */
    private int margin() {
        return Math.round(48f * context.getResources().getDisplayMetrics().density);
    }

    private void update(Labelled onDismiss, ComposeContent content) {
        this.onDismiss = onDismiss;
        // The window composes on its own, after the caller's composition.
        MAIN.post(() -> {
            if (gone) {
                return;
            }
            if (dialog == null) {
                open();
            }
            view.setContent(content);
        });
    }

    private void open() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = new ContentView(context);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(d -> {
            Labelled dismiss = onDismiss;
            if (dismiss != null) {
                dismiss.invoke();
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            if (popup) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setGravity(Gravity.TOP | Gravity.END);
                caller.getViewTreeObserver().addOnDrawListener(follow);
                view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
                    if (r - l != or - ol || b - t != ob - ot) {
                        MAIN.post(this::place);
                    }
                });
            }
        }
        dialog.show();
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        gone = true;
        MAIN.post(() -> {
            if (dialog != null) {
                // as DialogWrapper.dismiss: the window's composition ends with it (a focused field's keyboard hides)
                view.disposeComposition();
                dialog.dismiss();
                if (popup) {
                    caller.getViewTreeObserver().removeOnDrawListener(follow);
                }
                dialog = null;
            }
        });
    }

    @Override
    public void reset() {
        gone = true;
    }
}
