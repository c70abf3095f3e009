/*
 * Emits one list row in one of two modes fixed by the constructor used: a device row with
 * connection status, click handling and actions, or a pending auto-config device row with add and
 * dismiss actions. invoke receives the item scope, index, composer and changed bitmask. It works
 * out which inputs changed, then either emits the row inside a group or skips to the group end.
 * Action objects are kept in the composer's remembered values and rebuilt only when one of their
 * inputs changed or nothing was remembered yet.
 */
package unnamed;

import android.content.Context;

import com.welberel.z2mdash.Z2mDashApplication;

import java.util.List;
import java.util.Map;

public final class DeviceListContent2 implements QuadFunction {

    public final byte kind;       // 0 = device list, 1 = pending device list
    public final List items;
    public final Object argument;  // kind 0: DeviceClickHandler, kind 1: Context
    /**
     * Kind 0 reads its value as a map from device id to ConnectionStatus; kind 1 receives busy-id
     * state and hands the holder to the add action.
     */
    public final StateRef statuses;
    public final Z2mDashApplication application;

    /**
     * The NavController goes into argument and is cast back to NavController in invoke; the
     * application is kept in its own field.
     */
    public DeviceListContent2(
            List items,
            NavController onClick,
            StateRef statuses,
            Z2mDashApplication argument
    ) {
        kind = 0;
        this.items = items;
        this.argument = onClick;
        this.statuses = statuses;
        this.application = argument;
    }

    public DeviceListContent2(
            List items,
            Z2mDashApplication application,
            StateRef busyIds,
            Context context
    ) {
        kind = 1;
        this.items = items;
        this.application = application;
        this.statuses = busyIds;
        this.argument = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                ItemScope scope = (ItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags;
                // Mask 6 carries the scope's change state. When the caller supplied none, the
                // composer is asked, and 4 (changed) or 2 (unchanged) is recorded.
                if ((changed & 6) == 0) {
                    flags = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                // The index gets the same treatment under mask 48: 32 if changed, 16 if not.
                if ((changed & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                // The row is skipped only when flags & 147 equals 146, that is bits 2, 16 and 128
                // set with bit 1 clear. For example, changed 0 with scope and index unchanged
                // gives flags 18, and 18 & 147 = 18, so the row is still emitted.
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    // In kind 0 items must hold ClientOptions, or this cast throws.
                    ClientOptions device = (ClientOptions) items.get(index);
                    composer.startGroup(308104515);
                    // A device with no entry in the status map is shown as DISCONNECTED.
                    ConnectionStatus state = (ConnectionStatus) ((Map) statuses.getValue()).get(device.id);
                    if (state == null) {
                        state = ConnectionStatus.DISCONNECTED;
                    }

                    // The non-short-circuit | runs both changedInstance checks every time. The
                    // click action is rebuilt when the controller or the device changed, or when
                    // the remembered value is still EMPTY.
                    boolean argsChanged = composer.changedInstance((NavController) argument) | composer.changedInstance(device);
                    Object clickAction = composer.rememberedValue();
                    if (argsChanged || clickAction == ComposerDefaults.EMPTY) {
                        clickAction = new DeviceClickAction((NavController) argument, device, (byte) 0);
                        composer.updateRememberedValue(clickAction);
                    }

                    UiModifier clickModifier = ClickableModifiers.clickable(ModifierBase.INSTANCE, false, null, (Labelled) clickAction, 15);
                    // The title, status line and action slots are each wrapped by rememberLambda
                    // under a fixed key; the status slot receives the resolved state.
                    ListItems.item(ComposableLambdas.rememberLambda(874423294, new DeviceTitle(device, (byte) 0), composer), clickModifier, ComposableLambdas.rememberLambda(-837543397, new DeviceStatusLine(state, device, (byte) 0), composer), null, ComposableLambdas.rememberLambda(-547198759, new DeviceActions(application, device, (NavController) argument, (byte) 0), composer), null, composer, 199686, 468);
                    // A divider follows each device row inside the same group, so skipping the
                    // group also skips the divider.
                    Buttons.divider(null, 0.0f, 0L, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ItemScope scope = (ItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    // In kind 1 items must hold PendingAutoConfigDevice, or this cast throws.
                    PendingAutoConfigDevice pendingDevice = (PendingAutoConfigDevice) items.get(index);
                    composer.startGroup(213170543);
                    // The key hashes brokerId and appConfigTopic joined by a bar; broker b1 with
                    // topic t hashes the string b1|t. Both actions receive it, and both change
                    // checks compare it.
                    int deviceHash = (pendingDevice.brokerId + "|" + pendingDevice.appConfigTopic).hashCode();
                    Z2mDashApplication z2mDashApplication = application;

                    // The add action is rebuilt when the application, statuses, pending device,
                    // context or key changed.
                    boolean addChanged = composer.changedInstance(z2mDashApplication) | composer.changed(statuses) | composer.changedInstance(pendingDevice) | composer.changedInstance((Context) argument) | composer.changedInt(deviceHash);
                    Object addRemembered = composer.rememberedValue();
                    if (addChanged || addRemembered == ComposerDefaults.EMPTY) {
                        addRemembered = new AddPendingDeviceAction(z2mDashApplication, statuses, pendingDevice, (Context) argument, deviceHash);
                        composer.updateRememberedValue(addRemembered);
                    }
                    Labelled addAction = (Labelled) addRemembered;
                    // The dismiss action uses the same inputs except statuses, so a change in busy
                    // ids alone leaves it cached.
                    boolean dismissChanged = composer.changedInstance(z2mDashApplication) | composer.changedInstance(pendingDevice) | composer.changedInstance((Context) argument) | composer.changedInt(deviceHash);
                    Object dismissAction = composer.rememberedValue();
                    if (dismissChanged || dismissAction == ComposerDefaults.EMPTY) {
                        dismissAction = new DismissPendingDeviceAction(z2mDashApplication, pendingDevice, (Context) argument, deviceHash);
                        composer.updateRememberedValue(dismissAction);
                    }
                    PairingDialogs.pendingDeviceRow(pendingDevice, addAction, (Labelled) dismissAction, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
