// Stand-in for Compose UI: a float value along an orientation.
package unnamed;

public class FloatRange {
    public final Orientation orientation;
    public final float value;

    public FloatRange(Orientation orientation, float value) {
        this.orientation = orientation;
        this.value = value;
    }
}
