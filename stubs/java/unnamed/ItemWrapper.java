// Stand-in for Compose foundation: the item content stickyHeader builds, which calls the header content with the header's index.
package unnamed;

public final class ItemWrapper implements ConfirmDialogHost {
    /** The header content, LazyItemScope.(Int) -> Unit (a QuadFunction). */
    public final Object content;
    public final int index;
    public final byte kind;

    public ItemWrapper(Object content, int index, byte kind) {
        this.content = content;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        return ((QuadFunction) content).invoke(itemScope, index, composer, changed);
    }
}
