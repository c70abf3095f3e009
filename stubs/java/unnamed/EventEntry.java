// Stand-in for androidx.paging: one loaded event: its id, its value, and its position in the whole list (null: not known).
package unnamed;

public final class EventEntry {
    public final int id;
    public final Object value;
    public final Integer index;

    public EventEntry(int id, Object value, Integer index) {
        this.id = id;
        this.value = value;
        this.index = index;
    }
}
