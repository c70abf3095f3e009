/*
 * Builds the alerts settings screen from two sources: the app's config state, which holds each
 * alert flag, and a remembered flag saying whether the system lets the app post notifications. The
 * flag is refreshed by a lifecycle observer on every resume and removed when the effect is
 * disposed. The screen is a column with a header, a warning row shown only while notifications are
 * off, and four switch rows. Each switch shows a flag from the config and passes its change to a
 * handler.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import com.welberel.z2mdash.R;
import com.welberel.z2mdash.Z2mDashApplication;

/**
 * The alerts settings (route "alerts"): PanelContentLambda's title, its notifications-off card while the
 * app may not post notifications, and a switch per alert that the managers read (DeviceEventHandler): low
 * battery, smoke, silent smoke alarms and watering, each set through AppActionHandler.
 */
public final class AlertsScreen {
    private AlertsScreen() {
    }

    /**
     * The config is collected as state, so any config change recomposes the screen and the
     * switches show the new flags.
     */
    static void content(UiComposer c, NavController navController, Z2mDashApplication app) {
        GroupsState state = (GroupsState) FlowStates.collectAsState((StateRefHolder) app.getConfigRepository().configState, c).getValue();
        Context context = (Context) c.consume(AndroidLocals.LOCAL_CONTEXT);
        NotificationManager manager = (NotificationManager) context.getSystemService(NotificationManager.class);
        // The remembered slot is empty only on first composition, so the system is asked once
        // there and later compositions reuse the same mutable state.
        Object remembered = c.rememberedValue();
        if (remembered == ComposerDefaults.EMPTY) {
            remembered = StateFactory.mutableStateOf(Boolean.valueOf(manager.areNotificationsEnabled()));
            c.updateRememberedValue(remembered);
        }
        MutableStateRef enabled = (MutableStateRef) remembered;
        // Read again at each resume: the user may turn notifications on in the system settings and come back.
        Effects.disposableEffect(context, scope -> {
            // The local context must implement LifecycleSource, such as the hosting activity;
            // anything else fails this cast.
            LifecycleStateRegistry lifecycle = ((LifecycleSource) context).getLifecycleRegistry();
            LifecycleStateObserver observer = (source, event) -> {
                if (event == LifecycleEvent.ON_RESUME) {
                    enabled.setValue(Boolean.valueOf(manager.areNotificationsEnabled()));
                }
            };
            lifecycle.addObserver(observer);
            // Removing the observer on dispose stops a screen that has left composition from
            // writing to its old state.
            return (ResourceCloser) () -> lifecycle.removeObserver(observer);
        }, c);
        // Reading the state here subscribes this composition, so a resume that flips the flag
        // shows or hides the warning row.
        boolean notificationsOn = ((Boolean) enabled.getValue()).booleanValue();
        NodeEmitter.layout(c, ColumnPolicy.measurePolicy(Arrangements.TOP, JobKey.START, c, 0), LayoutModifiers.fillBoth, (c1, ch) -> {
            UiComposer col = (UiComposer) c1;
            BrokerScreens.header(col, navController, StringResources.get(R.string.alerts_title, col), null, null, null, null);
            if (!notificationsOn) {
                NodeEmitter.layout(col, RowPolicy.measurePolicy(Arrangements.START, JobKey.CENTER_VERTICALLY, col, 0), row(), (c2, ch2) -> {
                    new PanelContentLambda((byte) 28).invoke(c2, 0);
                    NodeEmitter.layout((UiComposer) c2, ColumnPolicy.measurePolicy(Arrangements.TOP, JobKey.START, (UiComposer) c2, 0),
                            Paddings.padding(ModifierBase.INSTANCE, 8.0F, 0.0F, 0), (c3, ch3) -> {
                                new PanelContentLambda((byte) 26).invoke(c3, 0);
                                new PanelContentLambda((byte) 27).invoke(c3, 0);
                                return Unit.INSTANCE;
                            });
                    return Unit.INSTANCE;
                });
            }
            switchRow(col, BackupTexts.text(R.string.notif_channel_low_battery), state.lowBatteryEnabled, new AppActionHandler(app, (byte) 0));
            switchRow(col, new PanelContentLambda((byte) 29), state.smokeEnabled, new AppActionHandler(app, (byte) 7));
            switchRow(col, BackupTexts.text(R.string.notif_channel_smoke_silent), state.smokeSilent, new AppActionHandler(app, (byte) 4));
            switchRow(col, BackupTexts.text(R.string.notif_channel_watering), state.wateringEnabled, new AppActionHandler(app, (byte) 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * Used by both the warning row and each switch row, so their edges line up.
     */
    private static UiModifier row() {
        return Paddings.padding(LayoutModifiers.fillHorizontal, 16.0F, 8.0F, 0);
    }

    /**
     * The label gets weight 1 and fills the row, which pushes the toggle to the end. The toggle
     * shows checked as given, so it moves only once onChange has changed the config.
     */
    static void switchRow(UiComposer c, ComposeContent label, boolean checked, Invokable onChange) {
        NodeEmitter.layout(c, RowPolicy.measurePolicy(Arrangements.START, JobKey.CENTER_VERTICALLY, c, 0), row(), (c1, ch) -> {
            UiComposer r = (UiComposer) c1;
            NodeEmitter.layout(r, NodeEmitter.STACK, new WeightModifier(1.0F, true), label);
            Switches.toggle(checked, onChange, null, true, null, r, 0, 28);
            return Unit.INSTANCE;
        });
    }
}
