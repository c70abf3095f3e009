// Stand-in for Compose UI: an indexed entry of a documented object (signatures only until the compose-ui layer).
package unnamed;

public class IndexedEntry {
    public IndexedEntry(DocumentedObject source, int start, int end) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
