// Stand-in for androidx.navigation: NavDestinationImpl, a destination's route pattern ("group/{id}/panel/new") and its matching.
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import java.util.LinkedHashMap;

public final class RouteNode {
    /** The destination this node belongs to. */
    public final NavDestination owner;
    public final String route;
    /** Declared (typed) arguments by name; path arguments such as {id} are strings and not listed. */
    public final LinkedHashMap argumentTypes = new LinkedHashMap();
    private final String[] segments;

    public RouteNode(NavDestination owner, String route) {
        this.owner = owner;
        this.route = route;
        this.segments = route.split("/", -1);
    }

    /**
     * The match of a concrete route: same number of segments, literal segments equal, each {name}
     * segment's (decoded) text put into the arguments under name. Null when route does not match.
     */
    public RouteMatch match(String route) {
        String[] parts = route.split("/", -1);
        if (parts.length != segments.length) {
            return null;
        }
        Bundle arguments = new Bundle();
        for (int i = 0; i < parts.length; i++) {
            String pattern = segments[i];
            if (pattern.length() > 2 && pattern.startsWith("{") && pattern.endsWith("}")) {
                if (parts[i].isEmpty()) {
                    return null;
                }
                arguments.putString(pattern.substring(1, pattern.length() - 1), Uri.decode(parts[i]));
            } else if (!pattern.equals(parts[i])) {
                return null;
            }
        }
        return new RouteMatch(owner, arguments);
    }
}
