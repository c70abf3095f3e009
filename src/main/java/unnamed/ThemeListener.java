package unnamed;

/**
 * The process lifecycle observer that follows the theme; signatures only until the alerts layer brings it in.
 */
public class ThemeListener {
    public ThemeListener(com.welberel.z2mdash.Z2mDashApplication app) {
        throw new UnsupportedOperationException("alerts");
    }
}
