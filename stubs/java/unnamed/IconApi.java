// Stand-in for Compose UI: sets a pointer icon on the host view (AndroidComposeViewVerificationHelperMethodsN.setPointerIcon).
package unnamed;

import android.view.PointerIcon;
import android.view.View;

public final class IconApi {
    public static final IconApi INSTANCE = new IconApi();

    public void setIcon(View view, HoverIcon icon) {
        PointerIcon pointerIcon = PointerIcon.getSystemIcon(view.getContext(), icon.type);
        if (!pointerIcon.equals(view.getPointerIcon())) {
            view.setPointerIcon(pointerIcon);
        }
    }
}
