// Stand-in for Compose UI: an interface the text field controller implements (a mutator callback) (signatures only until the compose-ui layer).
package unnamed;

public interface MutatorCallback {
    /** Called with the map to trim. */
    void c(Mutator mutator);
}
