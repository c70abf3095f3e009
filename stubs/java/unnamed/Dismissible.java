// Stand-in for Compose UI: a dismissible popup; dismiss hides it, close (on its owner) shuts it for good.
package unnamed;

public class Dismissible {
    /** The popup that shows this one; a top-level popup is its own owner. */
    public final Dismissible owner;
    public boolean shown = true;
    public boolean closed;

    public Dismissible(Dismissible owner) {
        this.owner = owner == null ? this : owner;
    }

    public void dismiss() {
        shown = false;
    }

    public void close() {
        closed = true;
        shown = false;
    }
}
