package unnamed;

/** One option of a selection list (a dropdown or sheet row): the key that picking it stores. */
public final class SelectionItem {
    public final String key;

    public SelectionItem(String key) {
        key.getClass();
        this.key = key;
    }
}
