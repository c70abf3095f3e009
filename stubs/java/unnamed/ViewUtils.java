// Stand-in for Compose UI: view helpers (signatures only until the compose-ui layer).
package unnamed;

import android.view.View;
import android.view.ViewParent;

public class ViewUtils {
    public static ViewParent getParent(View view) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
