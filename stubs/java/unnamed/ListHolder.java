// Stand-in for androidx.core: the insets bounds ChannelTask passes on (a holder class the shrinker merged; other layers add their roles).
package unnamed;

public class ListHolder {
    /** Compose UI PointerInputEvent role (shrinker name j): the pointer changes (ItemRange list). */
    public Object j;
    /** Compose runtime Saver role (CodecHolder.CODEC): the save function (scope, value), the restore function (saved), the merged kind. */
    public ComposeContent save;
    public Invokable restore;
    public byte kind;
    /** An unclear library's role (other layer, ActionTask kind 2): the job store read under its lock. */
    public Object store;

    public ListHolder() {
    }

    public ListHolder(ComposeContent save, Invokable restore, byte kind) {
        this.save = save;
        this.restore = restore;
        this.kind = kind;
    }
}
