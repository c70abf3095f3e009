// Stand-in for androidx.core: WindowInsetsAnimationCompat's start dispatch of ChannelTask's insets role (signatures only until the compose-ui layer).
package unnamed;

import android.view.View;

public final class InsetsAnimationHelper {
    private InsetsAnimationHelper() {
    }

    public static void dispatchStart(View view, InsetsListenerCompat animation, ListHolder bounds) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
