// Stand-in for Compose foundation: a lazy layout item's identity (its key and index), under which its content is composed (types and fields only: no caller needs more).
package unnamed;

public final class ItemState {
    public final Object key;
    public final int index;

    public ItemState(Object key, int index) {
        this.key = key;
        this.index = index;
    }
}
