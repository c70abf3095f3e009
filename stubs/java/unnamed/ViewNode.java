// Stand-in for Compose UI: a node hosting an Android View (signatures only until the compose-ui layer).
package unnamed;

import android.view.View;

public class ViewNode {
    public ViewWrapper wrapper;

    public View view;
}
