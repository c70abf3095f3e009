/*
 * Saves a configuration entry built from the screen's state and then navigates back, with the kind
 * of entry fixed by the mode byte. Mode 0 stores client options. When the current screen is the
 * welcome route, mode 0 searches the back stack for the topmost entry matching welcome and hands
 * it to backStackState.pop instead of doing a single popBack. Every other mode stores a new device
 * section named from a String state. Both read routeState, write through the application's config
 * repository and move the shared NavController, always saving before navigating.
 */
package unnamed;

import android.os.BaseBundle;
import android.util.Log;

import com.welberel.z2mdash.Z2mDashApplication;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public final class NavigationAction implements Labelled {
    public final byte mode;



    public final Z2mDashApplication application;

    public final NavController navController;

    public final MutableStateRef routeState;

    public NavigationAction(Z2mDashApplication  application, NavController navController, MutableStateRef routeState, byte mode) {
        this.mode = mode;
        this.application = application;
        this.navController = navController;
        this.routeState = routeState;
    }

    @Override
    public Object invoke() {
        byte mode=this.mode;
        MutableStateRef state = this.routeState;
        NavController controller = this.navController;
        Z2mDashApplication app = this.application;
        Object unit = Unit.INSTANCE;
        switch(mode){
            // Any mode other than 0 lands here, with a String in routeState. A non-blank name
            // builds a device section with a fresh random UUID as id, that name, two empty lists
            // and false. The section is wrapped in a TaskDispatcher tagged 16 and saved, then one
            // screen is popped; a blank name changes nothing.
            default:
                if (!StringExt.isBlank((String) state.getValue())) {
                    AppController repository = app.getConfigRepository();
                    UUID uuid = UUID.randomUUID();
                    String uuidText = uuid.toString();
                    EmptyList empty = EmptyList.INSTANCE;
                    repository.updateConfig(new TaskDispatcher(new DeviceSection(Objects.requireNonNull(uuidText), (String) state.getValue(), empty, empty, false), (byte) 16));
                    controller.popBack();
                }

                return unit;
            // In mode 0 routeState holds ClientOptions, and a blank name again changes nothing.
            // Otherwise the options are saved, tagged 18, before any navigation choice, so the
            // save happens whichever path follows.
            case 0:
                if (!StringExt.isBlank(((ClientOptions) state.getValue()).name)) {
                    AppController repository = app.getConfigRepository();
                    ClientOptions options = (ClientOptions)state.getValue();
                    options.getClass();
                    repository.updateConfig(new TaskDispatcher(options, (byte)18));
                    Item current = controller.getCurrentEntry();
                    NavDestination target = null;
                    String route = null;
                    // route stays null when there is no current entry or it has no destination;
                    // null differs from "welcome", so that case takes the plain popBack.
                    if (current != null) {
                        NavDestination destination = current.destination;
                        if (destination != null) {
                            route = (String)destination.routeNode.route;
                        }
                    }

                    if (!Objects2.areEqual(route, "welcome")) {
                        controller.popBack();
                        return unit;
                    }

                    Dispatcher backStackState = controller.backStackState;
                    MutableList entries = backStackState.entries;
                    boolean popped = false;
                    if (!entries.isEmpty()) {
                        // Receives the navigator of each visited entry, top first, down to and
                        // including the match, and is handed to pop as a whole.
                        ArrayList navigators = new ArrayList();
                        ListIterator iterator = entries.listIterator(entries.count());

                        // Walk the back stack from the top until an entry matching the "welcome" route is found
                        search: while (true) {
                            Object found;
                            if (iterator.hasPrevious()) {
                                found = iterator.previous();
                                Item entry = (Item) found;
                                NavDestination destination = entry.destination;
                                BaseBundle arguments = entry.getArguments();
                                RouteNode node = destination.routeNode;
                                boolean matches;
                                // matches becomes true when the route is exactly "welcome", or
                                // when match("welcome") resolves to this node's owner and every
                                // argument name in the match's bundle exists in the entry's
                                // arguments and has no declared type. A different owner, a null
                                // match, a null bundle on either side or a missing key all give
                                // false.
                                decided: {
                                    if (!Objects2.areEqual((String) node.route, "welcome")) {
                                        RouteMatch match = node.match("welcome");
                                        mismatch: {
                                            if (((NavDestination) node.owner).equals(match != null ? match.destination : null)) {
                                                if (arguments != null) {
                                                    BaseBundle matchArguments = match.arguments;
                                                    if (matchArguments != null) {
                                                        Set<String> keys = matchArguments.keySet();
                                                        for (String key : keys) {
                                                            key.getClass();
                                                            if (!arguments.containsKey(key)) {
                                                                break mismatch;
                                                            }

                                                            if (MapUtils.copyOf((LinkedHashMap) match.destination.routeNode.argumentTypes).get(key) == null) {
                                                                continue;
                                                            }
                                                            // If Debug.fail returns, break search leaves the
                                                            // loop with popped still false, so nothing is popped
                                                            // or notified.
                                                            Debug.fail();
                                                            break search;
                                                        }
                                                        matches = true;
                                                        break decided;
                                                    }
                                                } else {
                                                    match.getClass();
                                                }
                                            }
                                        }
                                        matches = false;
                                    } else {
                                        matches = true;
                                    }
                                }
                                navigators.add(backStackState.navigators.get(entry.destination.navigatorName));
                                if (!matches) {
                                    continue;
                                }
                            } else {
                                // Running past the bottom of the stack leaves found null, which
                                // reaches the log branch below and ends the search.
                                found = null;
                            }

                            Item foundEntry = (Item) found;
                            if (foundEntry != null) {
                                target = foundEntry.destination;
                            }

                            if (target == null) {
                                Log.i("NavController",
                                        new StringBuilder("Ignoring popBackStack to route ").append("welcome")
                                        .append(" as it was not found on the current back stack").toString());
                                break;
                            }

                            // Only a matched entry reaches this call, and its result alone decides
                            // the notification below.
                            popped = backStackState.pop(navigators, target, true, false);
                            break;
                        }
                    }

                    // An empty stack, a missing welcome entry or a failed pop all skip
                    // notifyChanged.
                    if (popped) {
                        backStackState.notifyChanged();
                    }
                }

                return unit;
        }
    }
}
