// Stand-in for androidx.navigation.compose: rememberNavController and NavHost, the back stack's top entry shown with its destination's content.
package unnamed;

import android.content.Context;
import java.util.Map;

public final class NavHosts {
    private NavHosts() {
    }

    /**
     * rememberNavController: one NavController for the composition, following the lifecycle of the
     * view's owner and taking back presses from the activity's dispatcher (as NavHost sets them).
     */
    public static NavController rememberController(UiComposer composer) {
        composer.startReplaceGroup(-1224400529);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerDefaults.EMPTY) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            NavController controller = new NavController(context);
            LifecycleSource owner = ((ContentView) composer.consume(AndroidLocals.LOCAL_VIEW)).lifecycleOwner();
            if (owner != null) {
                controller.setLifecycleOwner(owner);
                if (context instanceof BaseActivity) {
                    BaseActivity activity = (BaseActivity) context;
                    controller.setBackDispatcher(activity.backDispatcher, owner);
                    // The back stack outlives a recreation (rotation, dark mode, locale) in the activity's saved state.
                    activity.navStateSaver = controller::saveState;
                    controller.restoredState = activity.restoredState != null ? activity.restoredState.getBundle("android-support-nav:controller") : null;
                }
            }
            remembered = controller;
            composer.updateRememberedValue(remembered);
        }
        composer.endGroup(false);
        return (NavController) remembered;
    }

    /**
     * The graph: one composable destination per route of destinations; the back stack saved before a recreation comes
     * back, else the start destination goes on the empty back stack. True when the saved back stack came back.
     */
    public static boolean setGraph(NavController controller, String startDestination, Map destinations) {
        for (Object route : destinations.keySet()) {
            controller.addDestination((String) route);
        }
        if (controller.getCurrentEntry() == null && controller.restoreState()) {
            return true;
        }
        if (controller.getCurrentEntry() == null) {
            controller.navigate(startDestination);
        }
        return false;
    }

    /** The entry whose destination is being composed (null outside), for state that rememberSaveable keeps in it. */
    static Item composing;

    /**
     * NavHost: composes the current entry's destination content (a ConfirmDialogHost invoked with the
     * entry, the composer and changed flags), in a group keyed by the entry so what it remembers is
     * the entry's own.
     */
    public static void navHost(NavController controller, Map destinations, UiComposer composer) {
        composer.startReplaceGroup(-120375203);
        Item entry = (Item) FlowStates.collectAsState(controller.backStackState.currentEntry, composer).getValue();
        if (entry != null) {
            composer.startMovableGroup(-1579360880, entry.id);
            ConfirmDialogHost content = (ConfirmDialogHost) destinations.get(entry.destination.routeNode.route);
            if (content != null) {
                Item outer = composing;
                composing = entry;
                try {
                    content.invoke(entry, composer, 0);
                } finally {
                    composing = outer;
                }
            }
            composer.endGroup(false);
        }
        composer.endGroup(false);
    }
}
