// Stand-in for HiveMQ MQTT client: ImmutableEmptyList, the one empty immutable list.
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

public final class ImmutableLists implements ImmutableList {
    public static final ImmutableLists EMPTY = new ImmutableLists();

    private ImmutableLists() {
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("index " + index + " for an empty list");
    }

    @Override
    public int indexOf(Object o) {
        return -1;
    }

    @Override
    public int lastIndexOf(Object o) {
        return -1;
    }

    @Override
    public ImmutableListIterator listIterator(int index) {
        Preconditions.checkPositionIndex(index, 0);
        return new ImmutableListIterator() {
            public boolean hasNext() {
                return false;
            }

            public Object next() {
                throw new NoSuchElementException();
            }

            public boolean hasPrevious() {
                return false;
            }

            public Object previous() {
                throw new NoSuchElementException();
            }

            public int nextIndex() {
                return 0;
            }

            public int previousIndex() {
                return -1;
            }
        };
    }

    @Override
    public List subList(int from, int to) {
        Preconditions.checkRange(from, to, 0);
        return this;
    }

    @Override
    public Object[] toArray() {
        return new Object[0];
    }

    @Override
    public Object[] toArray(Object[] array) {
        if (array.length > 0) {
            array[0] = null;
        }
        return array;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof List && ((List) o).isEmpty();
    }

    @Override
    public int hashCode() {
        return Collections.emptyList().hashCode();
    }

    @Override
    public String toString() {
        return "[]";
    }
}
