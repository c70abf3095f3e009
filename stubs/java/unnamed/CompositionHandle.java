// Stand-in for Compose runtime: Composition, content set into a tree and disposed with it.
package unnamed;

public interface CompositionHandle {
    void dispose();
}
