package unnamed;

import android.net.Uri;

/** A broker row's click: opens the broker form on that broker ("broker/{id}"). */
public final class DeviceClickAction implements Labelled {
    public final NavController navController;
    public final ClientOptions broker;
    public final byte kind;

    public DeviceClickAction(NavController navController, ClientOptions broker, byte kind) {
        this.navController = navController;
        this.broker = broker;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        navController.navigate("broker/" + Uri.encode(broker.id));
        return Unit.INSTANCE;
    }
}
