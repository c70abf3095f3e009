// Stand-in for Compose foundation: WindowInsetsHolder.current, the holder of a view (one per view).
package unnamed;

import android.view.View;

public final class InsetsHolders {
    private InsetsHolders() {
    }

    public static ViewInsetsHolder forView(View view) {
        return ViewInsetsHolder.HOLDERS.computeIfAbsent(view, v -> new ViewInsetsHolder());
    }
}
