// Stand-in for androidx.core: ViewCompat.setOnApplyWindowInsetsListener.
package unnamed;

import android.view.View;

public final class InsetsListenerSetter {
    private InsetsListenerSetter() {
    }

    /**
     * Sets the platform listener as is; ViewCompat wraps its compat listener.
     */
    public static void setListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
