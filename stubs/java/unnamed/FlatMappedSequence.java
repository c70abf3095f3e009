// Stand-in for Kotlin stdlib: kotlin.sequences.FlatteningSequence (Sequence.flatMap over Iterables), the elements of the transform of each source element in turn.
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FlatMappedSequence implements ItemSequence {
    public final ItemSequence source;
    /** Maps a source element to an Iterable of result elements. */
    public final Invokable transform;

    public FlatMappedSequence(ItemSequence source, Invokable transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        Iterator outer = source.iterator();
        return new Iterator() {
            private Iterator inner = Collections.emptyIterator();

            @Override
            public boolean hasNext() {
                while (!inner.hasNext()) {
                    if (!outer.hasNext()) {
                        return false;
                    }
                    inner = ((Iterable) transform.invoke(outer.next())).iterator();
                }
                return true;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return inner.next();
            }
        };
    }
}
