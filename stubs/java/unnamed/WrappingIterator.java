// Stand-in for Kotlin stdlib: kotlin.collections.IndexingIterator, pairs each element of source with its index.
package unnamed;

import java.util.Iterator;

public final class WrappingIterator implements Iterator {
    public final Object source;
    private int index;

    public WrappingIterator(Iterator source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return ((Iterator) source).hasNext();
    }

    @Override
    public Object next() {
        int current = index++;
        if (current < 0) {
            ErrorFactory.throwIndexOverflow();
        }
        return new IndexedValue(current, ((Iterator) source).next());
    }
}
