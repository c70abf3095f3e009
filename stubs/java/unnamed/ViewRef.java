// Stand-in for Compose UI: a holder of an Android View (LocalView) (types and fields only: no caller needs more).
package unnamed;

import android.view.View;

public class ViewRef {
    public View view;
}
