// Stand-in for Compose UI: a view's tag registry (types and fields only: no caller needs more).
package unnamed;

import android.view.View;

public class TagRegistry {
    public View view;
}
