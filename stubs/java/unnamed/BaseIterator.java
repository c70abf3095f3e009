// Stand-in for kotlinx.collections.immutable: AbstractListIterator, a read-only list iterator that tracks index and size.
package unnamed;

import java.util.ListIterator;

/**
 * Base of a read-only list iterator: hasNext, hasPrevious and the index methods read only index
 * and size, so next and previous must move index; remove, set and add all throw.
 */
public abstract class BaseIterator implements ListIterator, ReadOnlyMarker {
    /** The index of the element that next() returns. */
    public int index;
    public int size;

    public BaseIterator(int index, int size) {
        this.index = index;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
