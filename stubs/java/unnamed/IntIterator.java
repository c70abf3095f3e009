// Stand-in for Kotlin stdlib: kotlin.collections.IntIterator, an iterator over ints without boxing.
package unnamed;

import java.util.Iterator;

public abstract class IntIterator implements Iterator, ReadOnlyMarker {
    public abstract int nextInt();

    @Override
    public final Object next() {
        return Integer.valueOf(nextInt());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
