/*
 * Builds the list item's three slots as lambdas that capture the device and both click callbacks,
 * then passes them to ListItems.item inside its own replace group. The trailing slot is a row
 * holding two text buttons whose content reads a string resource during composition. Nothing is
 * stored here, so the onAdd and onDismiss callbacks alone decide what the buttons do.
 */
package unnamed;

import com.welberel.z2mdash.R;

/** The pending-device row of the device auto-config list. */
public final class PairingDialogs {
    private PairingDialogs() {
    }

    /**
     * A ListItem: the device's friendly name over its app-config topic, with the Add and Dismiss
     * text buttons at the end.
     */
    public static void pendingDeviceRow(PendingAutoConfigDevice device, Labelled onAdd, Labelled onDismiss, UiComposer composer, int changed) {
        // The replace group wraps the whole item, so the row's slots stay apart from the caller's.
        composer.startReplaceGroup(-1480121527);
        ComposeContent headline = (c, ch) -> {
            TextComposable.text(device.deviceName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) c, 0, 0, 262142);
            return Unit.INSTANCE;
        };
        ComposeContent supporting = (c, ch) -> {
            TextComposable.text(device.appConfigTopic, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) c, 0, 0, 262142);
            return Unit.INSTANCE;
        };
        ComposeContent trailing = (c, ch) -> {
            UiComposer row = (UiComposer) c;
            NodeEmitter.layout(row, RowPolicy.measurePolicy(Arrangements.START, JobKey.CENTER_VERTICALLY, row, 0), ModifierBase.INSTANCE, (c2, ch2) -> {
                UiComposer buttons = (UiComposer) c2;
                // Dismiss is emitted before Add, so with START arrangement it sits to the left of
                // Add.
                Buttons.textButton(onDismiss, null, false, null, null, null, label(R.string.pending_device_dismiss), buttons, 0, 142);
                Buttons.textButton(onAdd, null, false, null, null, null, label(R.string.pending_device_add), buttons, 0, 142);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        ListItems.item(headline, null, supporting, null, trailing, null, composer, 0, 82);
        composer.endGroup(false);
    }

    /** A button's content: the string's text. */
    private static ConfirmDialogHost label(int id) {
        // The string is looked up on each composition rather than once, so the label follows the
        // composer's current resources.
        return (scope, c, ch) -> {
            UiComposer composer = (UiComposer) c;
            TextComposable.text(StringResources.get(id, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
        };
    }
}
