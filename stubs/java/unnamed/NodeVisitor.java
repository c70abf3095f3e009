// Stand-in for Compose UI: an interface the text field controller implements (node visitor) (types and fields only: no caller needs more).
package unnamed;

public interface NodeVisitor {
    /** Whether two items map to equal keys. */
    boolean i(Object first, Object second);
}
