package unnamed;

/** One entry of a picked list (its id and the label shown for it). */
public final class ListEntry {
    public final String id;
    public final String label;

    public ListEntry(String id, String label) {
        this.id = id;
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
