// Stand-in for androidx.paging: the item a pager has shown last (its anchor in the loaded events).
package unnamed;

public final class LogItem {
    public final Object value;

    public LogItem(Object value) {
        this.value = value;
    }
}
