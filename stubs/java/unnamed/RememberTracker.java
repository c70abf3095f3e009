// Stand-in for Compose runtime: RememberManager, collects values entering and leaving the composition and tells them.
package unnamed;

import java.util.ArrayList;

public final class RememberTracker {
    private final ArrayList<LifecycleAware> remembering = new ArrayList<>();
    private final ArrayList<LifecycleAware> forgetting = new ArrayList<>();

    public void remembering(LifecycleAware value) {
        remembering.add(value);
    }

    /** A value remembered in the same pass is abandoned instead (reset). */
    public void forgetting(LifecycleAware value) {
        if (remembering.remove(value)) {
            value.reset();
        } else {
            forgetting.add(value);
        }
    }

    /** Abandons the values not yet told they are remembered. */
    public void abandon() {
        for (LifecycleAware value : remembering) {
            value.reset();
        }
        remembering.clear();
    }

    /** Tells the forgotten values (last first), then the remembered ones. */
    public void dispatch() {
        for (int i = forgetting.size() - 1; i >= 0; i--) {
            forgetting.get(i).stop();
        }
        forgetting.clear();
        for (LifecycleAware value : remembering) {
            value.start();
        }
        remembering.clear();
    }
}
