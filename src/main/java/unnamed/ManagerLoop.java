package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

/**
 * The loops the Application launches for its managers. Each follows a state flow for as long as
 * the app runs and hands every new value to a DeviceEventHandler: kinds 2 (auto-config, handler kind
 * 1), 10 (smoke, 5), 15 (watering, 7) and 6 (low battery, 2) follow the connection manager's payload
 * cache; kind 16 follows the config repository's state and applies each one to the connection
 * manager (the handler's default kind).
 */
public final class ManagerLoop extends SuspendLambda implements ComposeContent {
    public final Object owner;
    public final byte kind;
    private int label;

    public ManagerLoop(Object owner, Continuation completion, byte kind) {
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object receiver) {
        return new ManagerLoop(owner, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ManagerLoop) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtil.throwOnFailure(result);
        if (label != 0) {
            return Unit.INSTANCE;
        }
        label = 1;
        StateRefHolder source;
        byte handlerKind;
        switch (kind) {
            case 2:
                source = ((PanelNotifier) owner).connectionManager.messages;
                handlerKind = 1;
                break;
            case 10:
                source = ((PanelNotifier) owner).connectionManager.messages;
                handlerKind = 5;
                break;
            case 15:
                source = ((WateringAlertManager) owner).stateHolder.messages;
                handlerKind = 7;
                break;
            case 6:
                source = ((LowBatteryAlertManager) owner).connectionManager.messages;
                handlerKind = 2;
                break;
            default:
                source = (StateRefHolder) ((Z2mDashApplication) owner).getConfigRepository().configState;
                handlerKind = 8;
                break;
        }
        return source.produce(new DeviceEventHandler(owner, handlerKind), this);
    }
}
