// Stand-in for Compose UI: PopupLayout, as far as TaggedAction kind 3, ActionTask2 kind 1 and Deferred kind 2 touch it (its window manager, params and update); nothing here builds one (WindowHost shows the app's popups).
package unnamed;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;

public final class Container extends FrameLayout implements DeferredSource {
    public final WindowManager view;
    public final WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);

    public Container(Context context) {
        super(context);
        this.view = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /** updateParameters(onDismissRequest, properties, testTag, layoutDirection). */
    public void update(Labelled onDismiss, Binder properties, String testTag, Locator layoutDirection) {
    }
}
