// Stand-in for HiveMQ MQTT client: the list iterators of ImmutableArray (kind 0, array indexes) and ImmutableElement (kind 1).
package unnamed;

import java.util.NoSuchElementException;

public final class ImmutableIterator implements ImmutableListIterator {
    public final ArrayOrSingletonList list;
    public final byte kind;
    /** Kind 0: the next array index; kind 1: 0 before the element, 1 after it. */
    public int index;

    public ImmutableIterator(ArrayOrSingletonList list, int index, byte kind) {
        this.list = list;
        this.index = index;
        this.kind = kind;
    }

    private int start() {
        return kind == 0 ? list.offset() : 0;
    }

    private int limit() {
        return kind == 0 ? list.end() : 1;
    }

    @Override
    public boolean hasNext() {
        return index < limit();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object item = kind == 0 ? ((Object[]) list.elements)[index] : list.elements;
        index++;
        return item;
    }

    @Override
    public boolean hasPrevious() {
        return index > start();
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        index--;
        return kind == 0 ? ((Object[]) list.elements)[index] : list.elements;
    }

    @Override
    public int nextIndex() {
        return index - start();
    }

    @Override
    public int previousIndex() {
        return index - start() - 1;
    }
}
