// Stand-in for Compose UI: DialogWrapper, the android.app.Dialog behind Dialog(); render takes the call's latest parameters.
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class ContentHost {
    public final Dialog dialog;
    private Labelled onDismiss;

    public ContentHost(Dialog dialog) {
        this.dialog = dialog;
        dialog.setOnCancelListener(d -> {
            if (onDismiss != null) {
                onDismiss.invoke();
            }
        });
    }

    /** updateParameters(onDismissRequest, properties, layoutDirection). */
    public void render(Labelled onDismiss, ContentSlot properties, Locator layoutDirection) {
        this.onDismiss = onDismiss;
        dialog.setCancelable(properties.dismissOnBackPress);
        dialog.setCanceledOnTouchOutside(properties.dismissOnClickOutside);
        if (dialog.getWindow() != null) {
            dialog.getWindow().getDecorView().setLayoutDirection(layoutDirection == Locator.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        }
    }
}
