// Stand-in for Compose UI: FocusRequester, which asks the focus targets it is attached to (a text field) for focus.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FocusRequester {
    /** The focus callbacks of the attached targets, in attach order. */
    public final List<Labelled> targets = new ArrayList<>();

    /** requestFocus(): the last attached target takes the focus. */
    public static void requestFocus(FocusRequester requester) {
        if (requester.targets.isEmpty()) {
            throw new IllegalStateException("FocusRequester is not initialized: it is attached to no focus target.");
        }
        requester.targets.get(requester.targets.size() - 1).invoke();
    }
}
