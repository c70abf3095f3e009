// Stand-in for Compose UI: Dialog and Popup windows: an android.app.Dialog hosting a ContentView that composes the content with the caller's composition locals.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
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
        composer.startReplaceGroup(popup ? 1139286217 : -2032877254);
        Object host = composer.rememberedValue();
        if (host == ComposerDefaults.EMPTY) {
            host = new WindowHost(((HostView) composer.consume(Getter.ICON_SERVICE)).view.getContext(), popup);
            composer.updateRememberedValue(host);
        }
        CompositionScope locals = composer.currentLocals();
        ((WindowHost) host).update(onDismiss, (c, changed) -> {
            UiComposer inner = (UiComposer) c;
            inner.startProviders(locals);
            content.invoke(inner, changed);
            inner.endProvider();
            return Unit.INSTANCE;
        });
        composer.endGroup(false);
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
                dialog.dismiss();
                dialog = null;
            }
        });
    }

    @Override
    public void reset() {
        gone = true;
    }
}
