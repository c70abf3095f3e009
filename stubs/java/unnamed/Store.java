// Stand-in for Compose UI: a managed values store.
package unnamed;

public class Store {
    public boolean closed;

    public boolean entered;

    /** Compositions the store has entered. */
    public int compositions;

    public void enter() {
        if (closed) {
            throw new IllegalStateException("The store is closed");
        }
        compositions++;
    }
}
