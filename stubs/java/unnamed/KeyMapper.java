// Stand-in for Compose foundation: LazyLayoutItemContentFactory, gives the content type of an item key (for slot reuse).
package unnamed;

public class KeyMapper {
    /** Gives the current SlotProvider (the lazy layout's item provider). */
    public final Labelled itemProvider;

    public KeyMapper(Labelled itemProvider) {
        this.itemProvider = itemProvider;
    }

    /** The content type of the item with this key, null when the key is null or no longer in the list. */
    public Object b(Object key) {
        if (key == null) {
            return null;
        }
        SlotProvider provider = (SlotProvider) itemProvider.invoke();
        int index = provider.getIndex(key);
        return index != -1 ? provider.getContentType(index) : null;
    }
}
