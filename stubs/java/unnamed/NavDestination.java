// Stand-in for androidx.navigation: NavDestination, a screen of the graph under a route, shown by the navigator it names.
package unnamed;

public class NavDestination {
    public final String navigatorName;
    public final RouteNode routeNode;

    public NavDestination(String navigatorName, String route) {
        this.navigatorName = navigatorName;
        this.routeNode = new RouteNode(this, route);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + routeNode.route + ")";
    }
}
