// Stand-in for Compose UI: PointerInputChange, one pointer's move from its previous state (positions are packed floats in the node).
package unnamed;

public class PointerChange {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    public boolean isConsumed;

    public boolean isConsumed() {
        return isConsumed;
    }

    public PointerChange(long id, long uptimeMillis, long position, boolean pressed, long previousUptimeMillis, long previousPosition, boolean previousPressed) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
    }

    public void consume() {
        isConsumed = true;
    }

    /**
     * Pointer id moved while pressed and an outer node (a scroll or a drag) consumed the move: a tap or press waiting
     * for its release is cancelled (waitForUpOrCancellation's check on the Final pass).
     */
    public static boolean consumedMove(java.util.List<PointerChange> changes, long id) {
        for (PointerChange change : changes) {
            if (change.id == id && change.pressed && change.previousPressed && change.isConsumed) {
                return true;
            }
        }
        return false;
    }

    /** Whether the change (relative to a node of packed IntSize size) lies outside the node's bounds (PointerInputChange.isOutOfBounds). */
    public static boolean isOutOfBounds(PointerChange change, long size) {
        return isOutOfBounds(change, size, 0.0F);
    }

    /**
     * isOutOfBounds(size, extendedTouchPadding): a node smaller than the minimum touch target (px) reaches half the
     * difference beyond each edge, as its hit test does.
     */
    public static boolean isOutOfBounds(PointerChange change, long size, float minimumTouchTarget) {
        float x = ScreenDensity.high(change.position), y = ScreenDensity.low(change.position);
        int w = (int) (size >> 32), h = (int) size;
        float padX = Math.max(0.0F, minimumTouchTarget - w) / 2.0F, padY = Math.max(0.0F, minimumTouchTarget - h) / 2.0F;
        return x < -padX || y < -padY || x > w + padX || y > h + padY;
    }

    /** The same change with its position made relative to a node at origin (packed floats). */
    public PointerChange relativeTo(long origin) {
        float ox = ScreenDensity.high(origin), oy = ScreenDensity.low(origin);
        PointerChange c = new PointerChange(id, uptimeMillis, ScreenDensity.packFloats(ScreenDensity.high(position) - ox, ScreenDensity.low(position) - oy), pressed,
                previousUptimeMillis, ScreenDensity.packFloats(ScreenDensity.high(previousPosition) - ox, ScreenDensity.low(previousPosition) - oy), previousPressed);
        c.isConsumed = isConsumed;
        return c;
    }
}
