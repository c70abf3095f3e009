// Stand-in for Compose runtime: a float state (mutableFloatStateOf); reads are observed, writes notify.
package unnamed;

public class FloatState {
    private float value;

    public FloatState(float value) {
        this.value = value;
    }

    public float getFloat() {
        Snapshots.recordRead(this);
        return value;
    }

    public void setFloat(float value) {
        if (Float.compare(this.value, value) != 0) {
            this.value = value;
            Snapshots.notifyApplied(Snapshots.current(), this);
        }
    }
}
