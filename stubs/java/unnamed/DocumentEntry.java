// Stand-in for androidx navigation: a document entry (signatures only until the navigation layer).
package unnamed;

public class DocumentEntry {
    public DocumentEntry(String name) {
        throw new UnsupportedOperationException("navigation");
    }
}
