// Stand-in for Compose UI: a value holder handed to a resolver (types and fields only: no caller needs more).
package unnamed;

public class Holder {
    public Object value;
    /** A cleared reference to the Slot TaskDispatcher2 kind 10 releases (other layer). */
    public java.lang.ref.Reference slot;
}
