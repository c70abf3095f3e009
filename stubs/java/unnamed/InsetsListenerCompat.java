// Stand-in for androidx.core: WindowInsetsAnimationCompat, with the per-view animation callbacks of its API 21 dispatch.
package unnamed;

import android.view.View;
import java.util.WeakHashMap;

public class InsetsListenerCompat {
    /** WindowInsetsAnimationCompat.Callback: onStart may change the bounds children see; a stopping callback hides the subtree. */
    public abstract static class Callback {
        public final boolean continueOnSubtree;

        protected Callback(boolean continueOnSubtree) {
            this.continueOnSubtree = continueOnSubtree;
        }

        public abstract ListHolder onStart(InsetsListenerCompat animation, ListHolder bounds);
    }

    static final WeakHashMap<View, Callback> CALLBACKS = new WeakHashMap<>();

    public static void setCallback(View view, Callback callback) {
        if (callback == null) {
            CALLBACKS.remove(view);
        } else {
            CALLBACKS.put(view, callback);
        }
    }
}
