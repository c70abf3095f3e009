package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

/**
 * A broker row's trailing content: a switch for the broker's auto-connect. Turning it off drops the
 * broker's connection (ConnectionManager.applyConfig connects only auto-connect brokers), turning
 * it on connects it again; the broker is replaced in the config by id (TaskDispatcher kind 18).
 */
public final class DeviceActions implements ComposeContent {
    public final Z2mDashApplication app;
    public final ClientOptions broker;
    public final NavController navController;
    public final byte kind;

    public DeviceActions(Z2mDashApplication app, ClientOptions broker, NavController navController, byte kind) {
        this.app = app;
        this.broker = broker;
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        if (composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            Invokable onChange = checked -> {
                ClientOptions updated = ClientOptions.copy(broker, null, null, null, 0, false, null, null, false, null, null, null, false, 0, 0,
                        (Boolean) checked, false, null, false, null, 1015807);
                app.getConfigRepository().updateConfig(new TaskDispatcher(updated, (byte) 18));
                return Unit.INSTANCE;
            };
            Switches.toggle(broker.autoConnect, onChange, null, false, null, composer, 0, 28);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
