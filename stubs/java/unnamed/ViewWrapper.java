// Stand-in for Compose UI: the wrapper of an Android View in the UI tree (signatures only until the compose-ui layer).
package unnamed;

import android.view.View;

public class ViewWrapper {
    public ViewWrapper(View view) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
