// Stand-in for Compose UI: a view address of an input connection (types and fields only: no caller needs more).
package unnamed;

import android.view.View;

public class Address {
    public View view;
}
