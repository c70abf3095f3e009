// Stand-in for Compose UI graphics: ColorFilter.tint, a PorterDuff colour filter (mode is a Compose BlendMode number).
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public class TintFilter {
    private static final PorterDuff.Mode[] MODES = {PorterDuff.Mode.CLEAR, PorterDuff.Mode.SRC, PorterDuff.Mode.DST,
            PorterDuff.Mode.SRC_OVER, PorterDuff.Mode.DST_OVER, PorterDuff.Mode.SRC_IN, PorterDuff.Mode.DST_IN,
            PorterDuff.Mode.SRC_OUT, PorterDuff.Mode.DST_OUT, PorterDuff.Mode.SRC_ATOP, PorterDuff.Mode.DST_ATOP,
            PorterDuff.Mode.XOR, PorterDuff.Mode.ADD, PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.SCREEN,
            PorterDuff.Mode.OVERLAY, PorterDuff.Mode.DARKEN, PorterDuff.Mode.LIGHTEN};
    public final int mode;
    public final long color;
    public final PorterDuffColorFilter filter;

    public TintFilter(int mode, long color) {
        this.mode = mode;
        this.color = color;
        // Modes past 17 fall back to SRC_IN here, while Compose on Android 10 and later keeps
        // every BlendMode through BlendModeColorFilter.
        this.filter = new PorterDuffColorFilter(Colors.argb(color), mode < MODES.length ? MODES[mode] : PorterDuff.Mode.SRC_IN);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TintFilter && ((TintFilter) other).mode == mode && ((TintFilter) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color) * 31 + mode;
    }
}
