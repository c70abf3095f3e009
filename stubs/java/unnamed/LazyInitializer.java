// Stand-in for Compose UI: the lazy initializer of the text field controller's InputMethodManager (kind 18).
package unnamed;

import android.content.Context;
import android.view.View;

public class LazyInitializer implements Labelled {
    private final TextFieldController owner;

    public LazyInitializer(TextFieldController owner, byte kind) {
        this.owner = owner;
    }

    /** The InputMethodManager of the controller's view. */
    @Override
    public Object invoke() {
        return ((View) owner.primary).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
