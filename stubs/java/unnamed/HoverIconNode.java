// Stand-in for Compose UI: HoverIconModifierNode, shows its icon on the host view while a hovering pointer is in its bounds.
package unnamed;

public abstract class HoverIconNode extends ModifierNode implements PointerInputNode {
    public HoverIcon icon;
    public BoundsExpansion touchBoundsExpansion;
    /** Whether a hovering pointer is in the node's bounds (set by hover dispatch through onHover). */
    public boolean cursorInBounds;

    protected HoverIconNode(HoverIcon icon, BoundsExpansion touchBoundsExpansion) {
        this.icon = icon;
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    /** The key under which nodes of one kind find one another. */
    public abstract Object traversalKey();

    /** Sets icon on the host; null restores the default icon. */
    public abstract void applyIcon(HoverIcon icon);

    /** Shows the current icon again if the pointer is in bounds (after the icon changed). */
    public void refreshIcon() {
        if (cursorInBounds) {
            applyIcon(icon);
        }
    }

    /** Hover enter (true) or exit (false) of a pointer: shows the icon, or restores the default. */
    public void onHover(boolean entered) {
        if (entered == cursorInBounds) {
            return;
        }
        cursorInBounds = entered;
        applyIcon(entered ? icon : null);
    }

    /** A pointer over the node's bounds (size: packed IntSize) shows the icon; one that leaves them restores the default. */
    @Override
    public void onPointerEvent(java.util.List<PointerChange> changes, int pass, long size) {
        if (pass != PASS_MAIN || changes.isEmpty()) {
            return;
        }
        long p = changes.get(0).position;
        float x = ScreenDensity.high(p), y = ScreenDensity.low(p);
        onHover(x >= 0 && y >= 0 && x < (int) (size >> 32) && y < (int) size);
    }

    @Override
    public void onCancelPointerInput() {
        onHover(false);
    }

    @Override
    public void onDetach() {
        if (cursorInBounds) {
            cursorInBounds = false;
            applyIcon(null);
        }
    }
}
