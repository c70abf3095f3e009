// Stand-in for androidx.core: the insets bounds ChannelTask passes on (a holder class the shrinker merged; other layers add their roles).
package unnamed;

public class ListHolder {
    /** Compose UI PointerInputEvent role (shrinker name j): the pointer changes (ItemRange list). */
    public Object j;
}
