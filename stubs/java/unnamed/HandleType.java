// Stand-in for Compose UI: the kind of a selection handle (signatures only until the compose-ui layer).
package unnamed;

public enum HandleType {
    Cursor, SelectionStart, SelectionEnd;
}
