// Stand-in for Compose runtime: Applier, how a composition edits the tree of nodes (implemented by the UI layer).
package unnamed;

/** Edits apply to the current node: the root at first, then the node given to down until up. */
public interface NodeApplier {
    void down(Object node);

    void up();

    void insert(int index, Object node);

    void remove(int index, int count);

    /** Moves count children at from to index to (from > to here: they end up at index to). */
    void move(int from, int to, int count);
}
