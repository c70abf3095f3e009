// Stand-in for Compose animation: AnimationVector1D, a one-value animation vector.
package unnamed;

public class FloatVector extends FloatSeries {
    /**
     * Public and writable here, whereas Compose keeps this setter internal.
     */
    public float value;

    public FloatVector(float value) {
        this.value = value;
    }

    @Override
    public float getValue(int index) {
        return index == 0 ? value : 0f;
    }

    @Override
    public void setValue(int index, float value) {
        if (index == 0) {
            this.value = value;
        }
    }

    @Override
    public void reset() {
        value = 0f;
    }
}
