// Stand-in for Compose UI: PointerIcon as an android.view.PointerIcon type (AndroidPointerIconType); equal by type.
package unnamed;

public final class HoverIcon {
    /** The companion, which holds the common icons. */
    public static final IconConstants DEFAULTS = new IconConstants();

    /** An android.view.PointerIcon TYPE_* constant. */
    public final int type;

    public HoverIcon(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HoverIcon && ((HoverIcon) other).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }

    @Override
    public String toString() {
        return "AndroidPointerIcon(type=" + type + ")";
    }
}
