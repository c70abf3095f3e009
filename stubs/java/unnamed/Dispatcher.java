// Stand-in for androidx.navigation: NavControllerImpl, a NavController's back stack (entries), its navigators and graph, and the entries' lifecycles.
package unnamed;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.List;

public class Dispatcher {
    /** The back stack, bottom first; each an Item. */
    public final MutableList entries = new MutableList();
    /** Navigators by their NavigatorName. */
    public final LinkedHashMap navigators = new LinkedHashMap();
    /** The graph's destinations by route pattern. */
    public final LinkedHashMap graph = new LinkedHashMap();
    /** The top entry (an Item, or null), as a StateFlow. */
    public final StateRefHolder currentEntry = new StateRefHolder(null);
    /** The state of the NavController's lifecycle owner; entries go no higher. */
    public LifecycleState hostState = LifecycleState.INITIALIZED;
    /** The back callback popping this stack, enabled while there is an entry to go back to; or null. */
    public ConsumerRequest backCallback;

    public void addNavigator(Navigator navigator) {
        navigators.put(navigator.getClass().getAnnotation(NavigatorName.class).value(), navigator);
    }

    /** Puts entry (of destination, with arguments) on top of the back stack (restored: entries restored with it, none here). */
    public void dispatch(NavDestination destination, Bundle arguments, Item entry, List restored) {
        entries.add(entry);
        updateLifecycles();
    }

    /**
     * Pops one entry for each navigator given (those of the entries from the top down to target), but
     * leaves target itself unless inclusive. Popped entries are destroyed and their view models cleared
     * (saveState: no state is kept for a later restore, nothing restores here). True if any was popped.
     */
    public boolean pop(List navigators, NavDestination target, boolean inclusive, boolean saveState) {
        boolean popped = false;
        for (int i = 0; i < navigators.size() && !entries.isEmpty(); i++) {
            Item top = (Item) entries.lastOrNull();
            if (!inclusive && top.destination == target) {
                break;
            }
            entries.remove(entries.size() - 1);
            top.maxState = LifecycleState.DESTROYED;
            top.updateState();
            top.getModelStore().store.clear();
            popped = true;
        }
        updateLifecycles();
        return popped;
    }

    /** The top entry may be RESUMED, the ones below it CREATED, none above the host's state. */
    public void updateLifecycles() {
        int top = entries.size() - 1;
        for (int i = 0; i <= top; i++) {
            Item entry = (Item) entries.get(i);
            entry.hostState = hostState;
            entry.maxState = i == top ? LifecycleState.RESUMED : LifecycleState.CREATED;
            entry.updateState();
        }
    }

    /** Publishes the new top entry and enables the back callback while there are two entries or more. */
    public void notifyChanged() {
        currentEntry.set(null, entries.lastOrNull());
        if (backCallback != null) {
            backCallback.setEnabled(entries.count() > 1);
        }
    }
}
