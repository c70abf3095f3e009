package unnamed;

/**
 * The watering alert manager; signatures only until the alerts layer brings it in.
 */
public class WateringAlertManager {
    public WateringAlertManager(com.welberel.z2mdash.Z2mDashApplication app, AppController controller, ConnectionManager connectionManager) {
        throw new UnsupportedOperationException("alerts");
    }
}
