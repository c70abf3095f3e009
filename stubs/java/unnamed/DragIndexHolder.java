// Stand-in for Compose runtime: MutableIntState, an observable int.
package unnamed;

public class DragIndexHolder {
    private int value;

    public DragIndexHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        Snapshots.recordRead(this);
        return value;
    }

    /** MutableIntState.intValue (same as getValue). */
    public int getIntValue() {
        return getValue();
    }

    /** MutableIntState.setIntValue (the first commit's DragDropHandler calls it h). */
    public void h(int value) {
        setCount(value);
    }

    public void setCount(int value) {
        if (this.value != value) {
            this.value = value;
            Snapshots.notifyApplied(Snapshots.current(), this);
        }
    }
}
