// Stand-in for androidx.datastore: a stored entry, known by its key.
package unnamed;

public final class BookmarkItem {
    public final String key;

    public BookmarkItem(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
