// Stand-in for Compose UI: the wrapper of an Android View in the UI tree.
package unnamed;

import android.view.View;

public class ViewWrapper {
    public final View view;

    public ViewWrapper(View view) {
        this.view = view;
    }
}
