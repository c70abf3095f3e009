// Stand-in for Compose foundation: LazyLayoutItemProvider, the items of a lazy layout: count, keys, content types and content.
package unnamed;

public interface SlotProvider {
    int getItemCount();

    Object getKey(int index);

    Object getContentType(int index);

    /** The index of the item with this key, -1 when absent. */
    int getIndex(Object key);

    /** Composes item index (whose key is key). */
    void itemContent(int index, Object key, UiComposer composer);
}
