// Stand-in for Compose UI: an interface the text field controller implements (a mutator callback) (types and fields only: no caller needs more).
package unnamed;

public interface MutatorCallback {
    /** Called with the map to trim. */
    void c(Mutator mutator);
}
