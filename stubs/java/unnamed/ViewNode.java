// Stand-in for Compose UI: a node hosting an Android View (types and fields only: no caller needs more).
package unnamed;

import android.view.View;

public class ViewNode {
    public ViewWrapper wrapper;

    public View view;
}
