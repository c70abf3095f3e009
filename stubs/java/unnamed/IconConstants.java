// Stand-in for Compose UI: PointerIcon.Companion, the common pointer icons.
package unnamed;

import android.view.PointerIcon;

public final class IconConstants {
    public static final HoverIcon DEFAULT_ICON = new HoverIcon(PointerIcon.TYPE_DEFAULT);
}
