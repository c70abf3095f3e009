// Stand-in for Compose foundation: ScrollingLogic, turns a 2-D scroll delta into a delta along its orientation for its scroll scope.
package unnamed;

public final class Measure {
    public final Orientation orientation;
    public final boolean reverseDirection;
    /** The scroll scope of the running scroll (latestScrollScope). */
    public ScrollScopeHandle owner;

    public Measure(ScrollScopeHandle owner, Orientation orientation, boolean reverseDirection) {
        this.owner = owner;
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
    }

    /** Scrolls scope by delta (packed floats x, y; source 1 = user input); returns the consumed delta, packed the same way. */
    public long dispatch(ScrollScopeHandle scope, long delta, int source) {
        boolean vertical = orientation == Orientation.Vertical;
        float along = vertical ? ScreenDensity.low(delta) : ScreenDensity.high(delta);
        float sign = reverseDirection ? -1.0F : 1.0F;
        float consumed = scope.scrollBy(along * sign) * sign;
        return vertical ? ScreenDensity.packFloats(0.0F, consumed) : ScreenDensity.packFloats(consumed, 0.0F);
    }

    /** ScrollScope.scrollBy of a fling step run through scope: delta px along the orientation; returns the px consumed. */
    public float scrollBy(ScrollerScope scope, float delta) {
        boolean vertical = orientation == Orientation.Vertical;
        long consumed = scope.measure.dispatch(scope.measure.owner, vertical ? ScreenDensity.packFloats(0.0F, delta) : ScreenDensity.packFloats(delta, 0.0F), 2);
        return vertical ? ScreenDensity.low(consumed) : ScreenDensity.high(consumed);
    }

    /** The offset reversed when the direction is reversed (reverseIfNeeded). */
    public long coerce(long offset) {
        return reverseDirection ? ScreenDensity.packFloats(-ScreenDensity.high(offset), -ScreenDensity.low(offset)) : offset;
    }

    /** The offset's component along the orientation (toFloat). */
    public float sizeOf(long offset) {
        return orientation == Orientation.Vertical ? ScreenDensity.low(offset) : ScreenDensity.high(offset);
    }

    /** The delta negated when the direction is reversed (reverseIfNeeded of a float). */
    public float reverseIfNeeded(float delta) {
        return reverseDirection ? -delta : delta;
    }

    /** A delta along the orientation as a packed offset (toOffset). */
    public long toOffset(float delta) {
        return orientation == Orientation.Vertical ? ScreenDensity.packFloats(0.0F, delta) : ScreenDensity.packFloats(delta, 0.0F);
    }
}
