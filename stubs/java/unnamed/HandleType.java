// Stand-in for Compose UI: the kind of a selection handle.
package unnamed;

public enum HandleType {
    Cursor, SelectionStart, SelectionEnd;
}
