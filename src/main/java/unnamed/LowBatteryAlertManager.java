package unnamed;

/**
 * The low-battery alert manager; signatures only until the alerts layer brings it in.
 */
public class LowBatteryAlertManager {
    public LowBatteryAlertManager(com.welberel.z2mdash.Z2mDashApplication app, AppController controller, ConnectionManager connectionManager) {
        throw new UnsupportedOperationException("alerts");
    }
}
