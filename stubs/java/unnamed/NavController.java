// Stand-in for androidx.navigation: NavHostController, navigation by route over a graph of destinations, with a back stack of entries (Item). The back stack outlives a recreation in the activity's saved state.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import java.util.ArrayList;
import java.util.ListIterator;

public class NavController {
    public final Dispatcher backStackState = new Dispatcher();

    public NavController(Context context) {
        backStackState.addNavigator(new Navigator());
        backStackState.addNavigator(new ActivityNavigator(context));
    }

    /** Adds a composable destination under a route pattern such as "group/{id}/panel/new". */
    public NavDestination addDestination(String route) {
        NavDestination destination = new NavDestination("composable", route);
        backStackState.graph.put(route, destination);
        return destination;
    }

    /** The back stack saved before the activity was recreated (restored once the graph is set), or null. */
    public Bundle restoredState;

    /** The back stack's concrete routes, and each entry's saved-state values that a Bundle holds (a state holder's by its value). */
    public Bundle saveState() {
        if (restoredState != null) {
            return restoredState; // recreated again before the graph was set: the stack saved before still waits
        }
        Bundle out = new Bundle();
        ArrayList<String> routes = new ArrayList<>();
        for (int i = 0; i < backStackState.entries.count(); i++) {
            Item entry = (Item) backStackState.entries.get(i);
            String route = entry.destination.routeNode.route;
            for (String key : entry.getArguments().keySet()) {
                route = route.replace("{" + key + "}", android.net.Uri.encode(entry.getArguments().getString(key)));
            }
            routes.add(route);
            Bundle values = new Bundle();
            out.putString("id" + i, entry.id);
            if (entry.attached && entry.lifecycle.state != LifecycleState.DESTROYED) {
                entry.savedState().forEach((key, value) -> {
                    // a state holder is saved by its value; the screen holds it again
                    Object plain = value instanceof MutableStateRef ? ((MutableStateRef) value).getValue()
                            : value instanceof DragIndexHolder ? (Object) ((DragIndexHolder) value).getIntValue()
                            : value instanceof ListScrollState l ? (Object) (((long) l.getFirstVisibleItemIndex() << 32) | (l.getFirstVisibleItemScrollOffset() & 0xffffffffL))
                            : value instanceof FloatRange r && r.current != null ? (Object) (int) r.current.getFloatValue() : value;
                    if (plain instanceof String || plain instanceof Number || plain instanceof Boolean || plain instanceof Enum) {
                        values.putSerializable(key, (java.io.Serializable) plain);
                    }
                });
            }
            out.putBundle("entry" + i, values);
        }
        out.putStringArrayList("routes", routes);
        return out;
    }

    /** Puts the saved back stack back (after the graph's destinations are added); false when there is none. */
    public boolean restoreState() {
        Bundle saved = restoredState;
        restoredState = null;
        ArrayList<String> routes = saved != null ? saved.getStringArrayList("routes") : null;
        if (routes == null || routes.isEmpty()) {
            return false;
        }
        for (int i = 0; i < routes.size(); i++) {
            navigate(routes.get(i));
            Bundle values = saved.getBundle("entry" + i);
            Item entry = getCurrentEntry();
            if (saved.getString("id" + i) != null) {
                entry.id = saved.getString("id" + i);
            }
            if (values != null && entry.attached) {
                for (String key : values.keySet()) {
                    entry.savedState().put(key, values.get(key));
                }
            }
        }
        return true;
    }

    public Item getCurrentEntry() {
        return (Item) backStackState.entries.lastOrNull();
    }

    /** Follows lifecycle owner's state: the back stack's entries go no higher than it. */
    public void setLifecycleOwner(LifecycleSource owner) {
        LifecycleStateRegistry lifecycle = owner.getLifecycleRegistry();
        lifecycle.addObserver((LifecycleStateObserver) (source, event) -> {
            backStackState.hostState = event.targetState();
            backStackState.updateLifecycles();
        });
        backStackState.hostState = lifecycle.state;
        backStackState.updateLifecycles();
    }

    /** Registers a back callback with dispatcher that pops this back stack while it has two entries or more. */
    public void setBackDispatcher(BackEventDispatcher dispatcher, LifecycleSource owner) {
        ConsumerRequest callback = new ConsumerRequest((byte) 2, new Handler(this, null, null, (byte) 0), backStackState.entries.count() > 1);
        backStackState.backCallback = callback;
        dispatcher.addCallback(owner, callback);
    }

    /** Puts the graph's destination of route on top, its {name} path arguments in the entry's arguments. */
    public void navigate(String route) {
        NavDestination destination = (NavDestination) backStackState.graph.get(route);
        Bundle arguments = new Bundle();
        if (destination == null) {
            for (Object candidate : backStackState.graph.values()) {
                RouteMatch match = ((NavDestination) candidate).routeNode.match(route);
                if (match != null) {
                    destination = match.destination;
                    arguments = match.arguments;
                    break;
                }
            }
        }
        if (destination == null) {
            throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found in the navigation graph " + backStackState.graph.keySet());
        }
        NavDestination shown = ((Navigator) backStackState.navigators.get(destination.navigatorName)).navigate(destination);
        if (shown != null) {
            backStackState.dispatch(shown, arguments, new Item(shown, arguments), EmptyList.INSTANCE);
            backStackState.notifyChanged();
        }
    }

    /** Pops the top entry; false when the back stack is empty. */
    public boolean popBack() {
        Item top = getCurrentEntry();
        if (top == null) {
            return false;
        }
        ArrayList navigators = new ArrayList();
        navigators.add(backStackState.navigators.get(top.destination.navigatorName));
        boolean popped = backStackState.pop(navigators, top.destination, true, false);
        if (popped) {
            backStackState.notifyChanged();
        }
        return popped;
    }

    /**
     * Pops down to the topmost entry of route (a route pattern, or a concrete route whose path
     * arguments the entry has), that entry too when inclusive. False, with nothing popped, when no
     * entry has the route.
     */
    public boolean popBackStack(String route, boolean inclusive) {
        MutableList entries = backStackState.entries;
        ArrayList navigators = new ArrayList();
        NavDestination target = null;
        ListIterator iterator = entries.listIterator(entries.count());
        while (iterator.hasPrevious()) {
            Item entry = (Item) iterator.previous();
            boolean matches = hasRoute(entry, route);
            if (!matches || inclusive) {
                navigators.add(backStackState.navigators.get(entry.destination.navigatorName));
            }
            if (matches) {
                target = entry.destination;
                break;
            }
        }
        if (target == null) {
            Log.i("NavController", "Ignoring popBackStack to route " + route + " as it was not found on the current back stack");
            return false;
        }
        boolean popped = backStackState.pop(navigators, target, inclusive, false);
        if (popped) {
            backStackState.notifyChanged();
        }
        return popped;
    }

    private static boolean hasRoute(Item entry, String route) {
        RouteNode node = entry.destination.routeNode;
        if (node.route.equals(route)) {
            return true;
        }
        RouteMatch match = node.match(route);
        if (match == null || entry.getArguments() == null) {
            return false;
        }
        for (String key : match.arguments.keySet()) {
            if (!Objects2.areEqual(match.arguments.get(key), entry.getArguments().get(key))) {
                return false;
            }
        }
        return true;
    }
}
