// Stand-in for Compose foundation: LazyLayoutPinnableItem, composing a lazy layout item's content in a group of its own key.
package unnamed;

public final class ItemViews {
    private ItemViews() {
    }

    public static void itemLayout(ItemState item, ItemConfig pinned, ComposeContent content, UiComposer composer, int changed) {
        composer.startReplaceGroup(item.key == null ? item.index : item.key.hashCode());
        content.invoke(composer, 0);
        composer.endGroup(false);
    }
}
