package unnamed;

/**
 * The app's auto-config and smoke alert manager, and its state-holder role; signatures only until the alerts layer brings it in.
 */
public class PanelNotifier extends PanelNotifierState {
    public PanelNotifier(com.welberel.z2mdash.Z2mDashApplication app, AppController controller, ConnectionManager connectionManager, byte kind) {
        throw new UnsupportedOperationException("alerts");
    }
}
