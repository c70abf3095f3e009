// Stand-in for Compose UI: view helpers.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public class ViewUtils {
    public static ViewParent getParent(View view) {
        return view.getParent();
    }
}
