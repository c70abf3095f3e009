// Stand-in for Compose foundation: WindowInsetsHolder, a view's system-bar insets taken from its android.view.WindowInsets (zero when none).
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import java.util.WeakHashMap;

public final class ViewInsetsHolder {
    public static final WeakHashMap<View, ViewInsetsHolder> HOLDERS = new WeakHashMap<>();

    public final InsetsData systemInsets = new InsetsData("systemBars");
    /** How many nodes use this holder; the view's listeners are set while it is above 0. */
    public int attachCount;
    public final Listener attachListener = new Listener();

    /** Counts a node in; the first one starts listening to the view's insets and reads the current ones. */
    public void attach(View view) {
        if (attachCount == 0) {
            InsetsListenerSetter.setListener(view, attachListener);
            view.addOnAttachStateChangeListener(attachListener);
            if (view.isAttachedToWindow()) {
                view.requestApplyInsets();
            }
        }
        attachCount++;
        update(view.getRootWindowInsets());
    }

    void update(WindowInsets insets) {
        Rect sides = new Rect();
        if (insets != null && Build.VERSION.SDK_INT >= 30) { // WindowInsets.Type is API 30
            android.graphics.Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
            sides.set(bars.left, bars.top, bars.right, bars.bottom);
        } else if (insets != null) {
            sides.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(),
                    insets.getSystemWindowInsetBottom());
        }
        systemInsets.value.setValue(sides);
    }

    public final class Listener implements View.OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
        @Override
        public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
            update(insets);
            return insets;
        }

        @Override
        public void onViewAttachedToWindow(View view) {
            view.requestApplyInsets();
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
        }
    }
}
