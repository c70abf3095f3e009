// Stand-in for Compose foundation: LazyLayoutPinnedItemList, the keys of the items kept composed while pinned (types and fields only: no caller needs more).
package unnamed;

public final class ItemConfig {
    public final java.util.List pinnedKeys = new java.util.ArrayList();
}
