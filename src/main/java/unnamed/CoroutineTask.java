package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

/**
 * The screens' suspend lambdas, by kind. Kind 12: after a group was deleted, tells the screen
 * (ShowCallback) which group it was, on the scope it is launched on.
 */
public final class CoroutineTask extends SuspendLambda implements ComposeContent {
    public final ShowCallback callback;
    public final Z2mDashApplication app;
    public final DeviceSection section;
    public final byte kind;

    public CoroutineTask(ShowCallback callback, Z2mDashApplication app, DeviceSection section, Continuation completion, byte kind) {
        super(2, completion);
        this.callback = callback;
        this.app = app;
        this.section = section;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object receiver) {
        return new CoroutineTask(callback, app, section, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CoroutineTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtil.throwOnFailure(result);
        callback.show(section);
        return Unit.INSTANCE;
    }
}
