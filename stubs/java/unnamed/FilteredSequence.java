// Stand-in for Kotlin stdlib: kotlin.sequences.FilteringSequence, the source's elements for which the predicate gives sendWhen.
package unnamed;

import java.util.Iterator;

public final class FilteredSequence implements ItemSequence {
    public final ItemSequence source;
    public final boolean sendWhen;
    public final Invokable predicate;

    public FilteredSequence(ItemSequence source, boolean sendWhen, Invokable predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilteredIterator(this);
    }
}
