// Stand-in for androidx.navigation: NavDestination.DeepLinkMatch, the destination a route resolves to and the arguments read from it.
package unnamed;

import android.os.Bundle;

public final class RouteMatch {
    public final NavDestination destination;
    public final Bundle arguments;

    public RouteMatch(NavDestination destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }
}
