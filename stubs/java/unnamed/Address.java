// Stand-in for Compose UI: a view address of an input connection (signatures only until the compose-ui layer).
package unnamed;

import android.view.View;

public class Address {
    public View view;
}
