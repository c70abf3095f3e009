// Stand-in for Kotlin stdlib: ConstrainedOnceSequence, a sequence that may be iterated only once.
package unnamed;

import java.util.Iterator;

public final class OnceSequence implements Iterable {
    private Iterable source;

    public OnceSequence(Iterable source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        Iterable current = source;
        if (current == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        source = null;
        return current.iterator();
    }
}
