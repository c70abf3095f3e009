package unnamed;

/** An item of a list with a select-all toggle: its key in the selection map (ScreenLambda case 7). */
public final class SelectableItem {
    public final Object key;

    public SelectableItem(Object key) {
        this.key = key;
    }
}
