// Stand-in for Compose UI: a mutator of a text field (signatures only until the compose-ui layer).
package unnamed;

public class Mutator {
    /** The map's entries (an EntryArray). */
    public Object j;

    public void remove(Object key) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
