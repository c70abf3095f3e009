/*
 * Hands out the elements of a sequence's source one at a time, running the sequence's transform on
 * each as it is pulled. hasNext asks the underlying iterator directly. remove always throws,
 * because the view is read-only.
 */
package unnamed;

import java.util.Iterator;

public final class MappingIterator implements Iterator, ReadOnlyMarker {
    public final MappedSequence source;
    public final Iterator delegate;

    public MappingIterator(MappedSequence source) {
        this.source = source;
        this.delegate = source.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        Object element = delegate.next();
        // The transform runs again on every call; results are not cached.
        return source.transform.invoke(element);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
