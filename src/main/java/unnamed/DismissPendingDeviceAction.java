package unnamed;

import android.content.Context;

import com.welberel.z2mdash.Z2mDashApplication;

/**
 * Dismiss of a pending device: it leaves the pending list and its "brokerId|appConfigTopic" key is
 * remembered as dismissed (ModelTransform's default kind), then its notification is cleared.
 */
public final class DismissPendingDeviceAction implements Labelled {
    public final Z2mDashApplication app;
    public final PendingAutoConfigDevice device;
    public final Context context;
    public final int notificationId;

    public DismissPendingDeviceAction(Z2mDashApplication app, PendingAutoConfigDevice device, Context context, int notificationId) {
        this.app = app;
        this.device = device;
        this.context = context;
        this.notificationId = notificationId;
    }

    @Override
    public Object invoke() {
        app.getConfigRepository().updateConfig(new ModelTransform(device.brokerId, device.appConfigTopic, (byte) 2));
        new NotificationHelper(context).manager.cancel(null, notificationId);
        return Unit.INSTANCE;
    }
}
