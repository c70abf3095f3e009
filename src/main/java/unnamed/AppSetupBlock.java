package unnamed;

import android.content.Intent;
import android.os.Build;

import com.welberel.z2mdash.Z2mDashApplication;
import com.welberel.z2mdash.service.MqttForegroundService;

/**
 * Kind 3: DispatchLambda case 10's launch (a tap on the focused field shows the keyboard again).
 * Kind 14: what MainActivity starts on its lifecycle scope at each start. It asks for the
 * notification permission (DispatchTask2's default case, on API 33 and up) and starts the MQTT
 * foreground service, which keeps the brokers' connections with its ongoing notification.
 */
public final class AppSetupBlock extends SuspendLambda implements ComposeContent {
    public final Object first;
    public final Object second;
    public final byte kind;
    private int label;

    public AppSetupBlock(Object first, Object second, Continuation completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object receiver) {
        return new AppSetupBlock(first, second, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((AppSetupBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtil.throwOnFailure(result);
        if (label != 0) {
            return Unit.INSTANCE;
        }
        label = 1;
        if (kind == 3) {
            // A tap the field did not consume while it has focus: the field asks for the focus again (first, a
            // FocusRequester) and the soft keyboard (second) shows.
            FocusRequester.requestFocus((FocusRequester) second);
            ((Keyboard) first).show();
            return Unit.INSTANCE;
        }
        Z2mDashApplication application = (Z2mDashApplication) first;
        BaseActivity activity = (BaseActivity) second;
        // The result is not read: notifications simply stay off when the user declines.
        PermissionRequestHelper permission = activity.registerForActivityResult(new PermissionContract(), new ValueHandlers((byte) 0));
        new DispatchTask2(permission, (byte) 29).invoke();
        Intent intent = new Intent(application, MqttForegroundService.class);
        if (Build.VERSION.SDK_INT >= 26) {
            application.startForegroundService(intent);
        } else {
            application.startService(intent);
        }
        return Unit.INSTANCE;
    }
}
