// Stand-in for HiveMQ MQTT client: ImmutableList, a read-only random-access list; mutators throw.
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public interface ImmutableList extends List, RandomAccess {
    static ArrayBuilder builder(int capacity) {
        return new ArrayBuilder(capacity);
    }

    @Override
    ImmutableListIterator listIterator(int index);

    @Override
    default ImmutableListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    default Iterator iterator() {
        return listIterator(0);
    }

    @Override
    default boolean isEmpty() {
        return size() == 0;
    }

    @Override
    default boolean contains(Object o) {
        return indexOf(o) >= 0;
    }

    @Override
    default boolean containsAll(Collection c) {
        for (Object o : c) {
            if (!contains(o)) {
                return false;
            }
        }
        return true;
    }

    @Override
    default boolean add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    default void add(int index, Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    default boolean addAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    default boolean addAll(int index, Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    default boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    default Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    default boolean removeAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    default boolean retainAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    default Object set(int index, Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    default void clear() {
        throw new UnsupportedOperationException();
    }
}
