// Stand-in for Kotlin stdlib: kotlin.sequences.TransformingSequence, the source sequence with transform applied to each element.
package unnamed;

import java.util.Iterator;

public final class MappedSequence implements ItemSequence {
    public final ItemSequence source;
    public final Invokable transform;

    public MappedSequence(ItemSequence source, Invokable transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        return new MappingIterator(this);
    }
}
