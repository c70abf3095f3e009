// Stand-in for androidx.navigation: Navigator, here the base of ActivityNavigator and the navigator of composable destinations (ComposeNavigator).
package unnamed;

@NavigatorName("composable")
public class Navigator {
    /** The destination that becomes the new top entry (null: none); a composable destination is shown as it is. */
    public NavDestination navigate(NavDestination destination) {
        return destination;
    }

    /** Whether this navigator handled up navigation itself. */
    public boolean navigateUp() {
        return false;
    }
}
