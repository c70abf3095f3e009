// Stand-in for Compose UI: an indexed entry (start..end) of a documented object.
package unnamed;

public class IndexedEntry {
    public final DocumentedObject source;
    public final int start;
    public final int end;

    public IndexedEntry(DocumentedObject source, int start, int end) {
        this.source = source;
        this.start = start;
        this.end = end;
    }
}
