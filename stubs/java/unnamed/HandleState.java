// Stand-in for Compose foundation: HandleState, which selection handles a text field shows.
package unnamed;

public enum HandleState {
    None, Selection, Cursor
}
