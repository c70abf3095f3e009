// Stand-in for androidx.core: WindowInsetsAnimationCompat's start dispatch (API 21 path) through a view subtree.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class InsetsAnimationHelper {
    private InsetsAnimationHelper() {
    }

    /** Calls onStart of each view's callback, depth first; a callback that does not continue on its subtree stops there. */
    public static void dispatchStart(View view, InsetsListenerCompat animation, ListHolder bounds) {
        InsetsListenerCompat.Callback callback = InsetsListenerCompat.CALLBACKS.get(view);
        if (callback != null) {
            bounds = callback.onStart(animation, bounds);
            if (!callback.continueOnSubtree) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchStart(group.getChildAt(i), animation, bounds);
            }
        }
    }
}
