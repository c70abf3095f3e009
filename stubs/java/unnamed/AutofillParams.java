// Stand-in for Compose UI: the data an autofill service fills into a node.
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillParams {
    public final AutofillValue value;

    public AutofillParams(AutofillValue value) {
        this.value = value;
    }
}
