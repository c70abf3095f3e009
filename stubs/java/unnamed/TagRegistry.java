// Stand-in for Compose UI: a view's tag registry (signatures only until the compose-ui layer).
package unnamed;

import android.view.View;

public class TagRegistry {
    public View view;
}
