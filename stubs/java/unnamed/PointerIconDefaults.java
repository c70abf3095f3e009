// Stand-in for Compose foundation: the stylus hover icon of text fields (the handwriting pointer icon).
package unnamed;

import android.view.PointerIcon;

public final class PointerIconDefaults {
    public static final HoverIcon STYLUS = new HoverIcon(PointerIcon.TYPE_HANDWRITING);
}
