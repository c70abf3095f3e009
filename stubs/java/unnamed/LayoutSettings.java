// Stand-in for Compose runtime: MutableLongState (mutableLongStateOf), an observable long; the home screen's clock (now in ms) is one.
package unnamed;

public class LayoutSettings {
    private long value;

    public LayoutSettings(long value) {
        this.value = value;
    }

    public long getLongValue() {
        Snapshots.recordRead(this);
        return value;
    }

    public void setLongValue(long value) {
        if (this.value != value) {
            this.value = value;
            Snapshots.notifyApplied(Snapshots.current(), this);
        }
    }
}
