/*
 * The dismiss button composes one text button labelled with the shared cancel string; its click
 * action is a ClearState (kind 27) over confirmItem, the same state RestoreConfirm empties after a
 * restore.
 */
package unnamed;

import com.welberel.z2mdash.R;

/** The restore dialog's dismiss button (kind 5): "Cancel" clears the backup awaiting confirmation. */
public final class RestoreDismiss implements ComposeContent {
    public final MutableStateRef confirmItem;
    public final byte kind;

    public RestoreDismiss(MutableStateRef confirmItem, byte kind) {
        this.confirmItem = confirmItem;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        // The trailing arguments mirror RestoreConfirm's call; only the action and label differ.
        Buttons.textButton(new ClearState(confirmItem, (byte) 27), null, false, null, null, null,
                DiscoverSingletons.buttonText(R.string.common_cancel), composer, 0, 2 | 4 | 8 | 128);
        return Unit.INSTANCE;
    }
}
