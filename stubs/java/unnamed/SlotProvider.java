// Stand-in for Compose foundation: LazyLayoutItemProvider, the keys and content types of a lazy layout's items.
package unnamed;

public interface SlotProvider {
    Object getKey(int index);

    Object getContentType(int index);

    /** The index of the item with this key, -1 when absent. */
    int getIndex(Object key);
}
