// Stand-in for androidx.core: the insets bounds ChannelTask passes on (a holder class the shrinker merged; other layers add their roles).
package unnamed;

public class ListHolder {
    /** Compose UI PointerInputEvent role (shrinker name j): the pointer changes (ItemRange list). */
    public Object j;
    /** Compose runtime Saver role (CodecHolder.CODEC): the merged kind (nothing saves through it, so its save and restore functions are not kept). */
    public byte kind;
    /** An unclear library's role (other layer, ActionTask kind 2): the job store read under its lock. */
    public Object store;

    public ListHolder() {
    }

    public ListHolder(ComposeContent save, Invokable restore, byte kind) {
        this.kind = kind;
    }
}
