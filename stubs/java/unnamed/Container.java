// Stand-in for Compose UI: PopupLayout, the view a Popup adds to the window manager; update takes the call's latest parameters.
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

public final class Container extends FrameLayout implements DeferredSource {
    public final WindowManager view;
    public final WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
    private Labelled onDismiss;
    private Binder properties = new Binder(false, true, true);

    public Container(Context context) {
        super(context);
        this.view = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        params.flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
    }

    /** updateParameters(onDismissRequest, properties, testTag, layoutDirection). */
    public void update(Labelled onDismiss, Binder properties, String testTag, Locator layoutDirection) {
        this.onDismiss = onDismiss;
        this.properties = properties;
        setTag(testTag);
        setLayoutDirection(layoutDirection == Locator.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        if (properties.focusable) {
            params.flags &= ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        } else {
            params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }
        if (isAttachedToWindow()) {
            view.updateViewLayout(this, params);
        }
    }

    private boolean dismiss(boolean allowed) {
        if (allowed && onDismiss != null) {
            onDismiss.invoke();
            return true;
        }
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && dismiss(properties.dismissOnBackPress)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE && dismiss(properties.dismissOnClickOutside)) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
