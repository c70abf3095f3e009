// Stand-in for androidx.navigation: ActivityNavigator.Destination, a destination that starts an Activity (the app sets no Intent on any).
package unnamed;

public class IntentDestination extends NavDestination {
    public IntentDestination(String route) {
        super("activity", route);
    }
}
