// Stand-in for Compose UI: a holder of an Android View (LocalView) (signatures only until the compose-ui layer).
package unnamed;

import android.view.View;

public class ViewRef {
    public View view;
}
