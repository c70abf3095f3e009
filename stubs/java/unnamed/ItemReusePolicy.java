// Stand-in for Compose foundation: LazyLayoutItemReusePolicy, which lets a lazy layout reuse the slots of items of the same content type.
package unnamed;

public final class ItemReusePolicy {
    public final KeyMapper factory;

    public ItemReusePolicy(KeyMapper factory) {
        this.factory = factory;
    }
}
