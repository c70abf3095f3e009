// Stand-in for androidx navigation: creation extras factory (signatures only until the navigation layer).
package unnamed;

public class ExtrasFactory {
    public static ExtrasBundle defaultExtras(NavBackStackEntry entry) {
        throw new UnsupportedOperationException("navigation");
    }
}
