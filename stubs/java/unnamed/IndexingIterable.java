// Stand-in for Kotlin stdlib: kotlin.collections.IndexingIterable (withIndex), the source's elements as IndexedValues.
package unnamed;

import java.util.Iterator;

public final class IndexingIterable implements Iterable {
    public final byte kind;
    /** Makes a fresh iterator of the source (a Function0 returning an Iterator). */
    public final Labelled iteratorFactory;

    public IndexingIterable(Labelled iteratorFactory, byte kind) {
        this.kind = kind;
        this.iteratorFactory = iteratorFactory;
    }

    @Override
    public Iterator iterator() {
        return new WrappingIterator((Iterator) iteratorFactory.invoke());
    }
}
