// Stand-in for Compose UI: a float value along an orientation.
package unnamed;

public class FloatRange {
    public final Orientation orientation;
    public final float value;
    /** Compose foundation ScrollState role: the scroll offset in px and its maximum (Integer.MAX_VALUE until measured). */
    public final FloatHolder current;
    public final FloatHolder limit;

    /** Kotlin ClosedFloatingPointRange role (start..end), e.g. a slider's value range. */
    public final float start;
    public final float end;

    public FloatRange(Orientation orientation, float value) {
        this.orientation = orientation;
        this.value = value;
        this.current = null;
        this.limit = null;
        this.start = 0f;
        this.end = 0f;
    }

    /** ScrollState (rememberScrollState(initial)). */
    public FloatRange(int initial) {
        this.orientation = Orientation.Vertical;
        this.value = 0.0F;
        this.current = new FloatHolder(initial);
        this.limit = new FloatHolder(Integer.MAX_VALUE);
        this.start = 0f;
        this.end = 0f;
    }

    /** ScrollState: scrolls by delta px (positive: forward), kept between 0 and the limit; returns the delta applied. */
    public float scrollBy(float delta) {
        return ((Float) new ViewActionFunction(this, (byte) 3).invoke(delta)).floatValue();
    }
}
