// Stand-in for Compose foundation: LazyLayoutItemContentFactory, the composable content of each item key (for slot reuse).
package unnamed;

import java.util.HashMap;

public class KeyMapper {
    /** Gives the current SlotProvider (the lazy layout's item provider); read through a state, so item content follows its changes. */
    public final Labelled itemProvider;
    private final HashMap<Object, Object[]> contents = new HashMap<>();

    /** LazyLayoutItemContentFactory(saveableStateHolder, itemProvider): item contents are not saved per key here. */
    public KeyMapper(EditScope saveableStateHolder, Labelled itemProvider) {
        this(itemProvider);
    }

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

    /** The content of the item with key (at index now), the same lambda while the key keeps its content type. */
    public ComposeContent getContent(int index, Object key, Object contentType) {
        Object[] cached = contents.get(key);
        if (cached != null && Objects2.areEqual(cached[1], contentType)) {
            cached[2] = index;
            return (ComposeContent) cached[0];
        }
        Object[] entry = {null, contentType, index};
        entry[0] = (ComposeContent) (composer, changed) -> {
            SlotProvider provider = (SlotProvider) itemProvider.invoke();
            int current = provider.getIndex(key);
            if (current == -1) {
                current = (Integer) entry[2];
            }
            if (current < provider.getItemCount()) {
                provider.itemContent(current, key, (UiComposer) composer);
            }
            return Unit.INSTANCE;
        };
        contents.put(key, entry);
        return (ComposeContent) entry[0];
    }
}
