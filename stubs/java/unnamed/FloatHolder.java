// Stand-in for Compose runtime: MutableFloatState (mutableFloatStateOf), read as floatValue or value; reads are observed, writes notify.
package unnamed;

public class FloatHolder {
    private float value;

    public FloatHolder(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        Snapshots.recordRead(this);
        return value;
    }

    public void setFloatValue(float value) {
        if (Float.compare(this.value, value) != 0) {
            this.value = value;
            Snapshots.notifyApplied(Snapshots.current(), this);
        }
    }

    public float getValue() {
        return getFloatValue();
    }

    public void setValue(float value) {
        setFloatValue(value);
    }
}
