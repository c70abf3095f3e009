// Stand-in for Kotlin stdlib: FlatteningSequence's iterator, the elements of a FlatMappedSequence in turn.
package unnamed;

import java.util.Iterator;

public final class FlatMappedIterator implements Iterator {
    private final Iterator inner;

    public FlatMappedIterator(FlatMappedSequence sequence) {
        this.inner = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return inner.hasNext();
    }

    @Override
    public Object next() {
        return inner.next();
    }
}
