package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

/**
 * Kind 3: the owner filter of a pending device's Add (AddPendingDeviceAction, through
 * AppController.enqueueEntityUpdate): an existing panel that another device record (EntityConfig)
 * built may be taken over only when that device's app-config is no longer on its broker.
 */
public final class AppCallback implements Invokable {
    public final Z2mDashApplication app;
    public final byte kind;

    public AppCallback(Z2mDashApplication app, byte kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object owner) {
        EntityConfig device = (EntityConfig) owner;
        return Boolean.valueOf(!app.getConnectionManager().contains(device.brokerId + "|" + device.appConfigTopic));
    }
}
