/*
 * Immutable list with two storage forms chosen by kind: kind 0 reads an Object array between
 * offset() and end(), and any other kind holds exactly one element directly in elements. Every
 * List method switches on kind, so size, lookup, iteration, hashing and copying each have an array
 * branch and a one-element branch. In the array branches, offset() and end() bound all reads.
 * sliceRange passes absolute array bounds to ArraySlice, and it turns one-element slices into a
 * new instance of kind 1.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.Consumer;

public class ArrayOrSingletonList implements ImmutableList {

    // 0: elements is an Object[] read between offset() and end(); otherwise elements is the single element
    public final byte kind;
    /**
     * Typed Object so one field can hold either the backing array or the lone element; each use
     * casts according to kind.
     */
    public final Object elements;

    /**
     * Stores both arguments unchecked; kind 0 must come with an Object[], or the casts in every
     * array branch fail.
     */
    public ArrayOrSingletonList(final Object elements, final byte kind) {
        this.kind = kind;
        this.elements = elements;
    }

    @Override
    public final boolean equals(final Object obj) {
        switch (this.kind) {
            case 0 :
            {
                final Object[] elements = (Object[]) this.elements;
                // Identity returns true before any element is compared.
                if (this != obj) {
                    boolean b = false;
                    if (obj instanceof List) {
                        final List list = (List) obj;
                        int n = this.offset();
                        final int end = this.end();
                        // Lists of different length are unequal without comparing elements;
                        // because the sizes match, the iterator branch can treat running out of
                        // elements as success.
                        if (end - n == list.size()) {
                            // Indexed access is used only for RandomAccess lists; any other list
                            // is walked with a single iterator so no positional lookups are
                            // repeated.
                            if (list instanceof RandomAccess) {
                                b = true;
                                while (n < end) {
                                    // Equality is asked of this list's element, with the other
                                    // list's value as the argument; the first mismatch ends the
                                    // loop with false.
                                    if (!elements[n].equals(list.get(n))) {
                                        b = false;
                                        break;
                                    }
                                    ++n;
                                }
                            } else {
                                final Iterator iterator = list.iterator();
                                int n2 = n;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        b = true;
                                        break;
                                    }
                                    if (!elements[n2].equals(iterator.next())) {
                                        b = false;
                                        break;
                                    }
                                    ++n2;
                                }
                            }
                        }
                    }
                    return b;
                }
                return true;
            }
            default :
                final Object elements2 = this.elements;
                if (this != obj) {
                    boolean b3 = false;
                    if (!(obj instanceof List)) {
                        return b3;
                    }
                    final List list2 = (List) obj;
                    // A one-element list equals only a List of size exactly one whose element
                    // equals the stored one.
                    if (list2.size() == 1) {
                        if (elements2.equals(list2.get(0))) {
                            b3 = true;
                        } else {
                            b3 = false;
                        }
                    }
                    return b3;
                }
                return true;
        }
    }

    /**
     * Start of the readable range; the array branches add this to a list index to get the array
     * index, and here it is always 0.
     */
    public int offset() {
        return 0;
    }

    /**
     * Exclusive end of the readable range, here the full array length.
     */
    public int end() {
        return ((Object[]) this.elements).length;
    }

    /**
     * Returns a view of [offset, end) relative to this list. An empty range gives ImmutableLists.EMPTY, a full
     * one returns this, and one element gives a singleton. For example, on a 5-element array,
     * sliceRange(1, 3) wraps array indices 1 to 3.
     */
    public ImmutableList sliceRange(int offset, final int end) {
        final Object[] elements = (Object[]) this.elements;
        final int size = this.size();
        Preconditions.checkRange(offset, end, size);
        // base turns the list-relative range into array indices; with base 2, the range [1,3)
        // reads array indices 3 and 4.
        final int base = this.offset();
        final int n = end - offset;
        if (n == 0) {
            return ImmutableLists.EMPTY;
        }
        if (n != 1) {
            // A range covering the whole list reuses this instance, since it cannot change.
            if (n == size) {
                return this;
            }
            return new ArraySlice(offset + base, base + end, elements);
        }
        // A single-element slice copies that element into a new list of kind 1 instead of keeping
        // the array.
        return new ArrayOrSingletonList(elements[base + offset], (byte)1);
    }

    @Override
    public final void forEach(final Consumer consumer) {
        final byte kind = this.kind;
        Object elements = this.elements;
        switch (kind) {
            case 0 : {
                // Checked before the loop, so a null consumer fails before any element is passed.
                Preconditions.checkNotNullLabeled("Consumer", consumer);
                int n = this.offset();
                final int end = this.end();
                while (n < end) {
                    consumer.accept(((Object[]) this.elements)[n]);
                    ++n;
                }
                break;
            }
            default: {
                Preconditions.checkNotNullLabeled("Consumer", consumer);
                consumer.accept(elements);
                break;
            }
        }
    }

    @Override
    public final Object get(final int index) {
        switch (this.kind) {
            default: {
                // With one element, only index 0 passes the check.
                Preconditions.checkElementIndex(index, 1);
                return this.elements;
            }
            case 0: {
                final Object[] elements = (Object[]) this.elements;
                final int offset = this.offset();
                // The index is validated against the list size, not the array length, and is then
                // shifted by offset.
                Preconditions.checkElementIndex(index, this.size());
                return elements[offset + index];
            }
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0: {
                int n = this.offset();
                final int end = this.end();
                final Object elements = this.elements;
                // Same recurrence as List.hashCode: start at 1, then h = 31*h + element hash for
                // each element in order, so equal lists of either kind hash alike.
                int n2 = 1;
                while (n < end) {
                    n2 = 31 * n2 + ((Object[]) elements)[n].hashCode();
                    ++n;
                }
                return n2;
            }
            default: {
                // One step of that recurrence, 31*1 + hash; an element hashing to 5 gives 36.
                return 31 + this.elements.hashCode();
            }
        }
    }

    @Override
    public final int indexOf(final Object o) {
        switch (this.kind) {
            default: {
                if (this.elements.equals(o)) {
                    return 0;
                }
                return -1;
            }
            case 0: {
                // A null argument returns -1 without scanning the array.
                if (o == null) {
                    return -1;
                }
                final int offset = this.offset();
                final int end = this.end();
                final Object elements = this.elements;
                for (int i = offset; i < end; ++i) {
                    if (o.equals(((Object[]) elements)[i])) {
                        // The result is relative to offset: with offset 2 and a match at array
                        // index 4, this returns 2.
                        return i - offset;
                    }
                }
                break;
            }
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(final Object o) {
        switch (this.kind) {
            default: {
                // With only one position, the first and last occurrence coincide.
                return this.indexOf(o);
            }
            case 0: {
                if (o != null) {
                    final int offset = this.offset();
                    // Scans backward from end()-1, so the highest matching position is found
                    // first.
                    for (int n = this.end() - 1; n >= offset; --n) {
                        if (o.equals(((Object[]) this.elements)[n])) {
                            return n - offset;
                        }
                    }
                    return -1;
                }
                return -1;
            }
        }
    }

    @Override
    public final ImmutableListIterator listIterator(final int index) {
        switch (this.kind) {
            default: {
                Preconditions.checkPositionIndex(index, 1);
                // The index is passed unchanged, either 0 or 1 after the check.
                return new ImmutableIterator(this, index, (byte)1);
            }
            case 0: {
                final int offset = this.offset();
                // checkPositionIndex allows index == size, giving an iterator positioned after the
                // last element; the iterator receives the absolute array position offset+index.
                Preconditions.checkPositionIndex(index, this.size());
                return new ImmutableIterator(this, offset + index, (byte)0);
            }
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            default: {
                return 1;
            }
            case 0: {
                return this.end() - this.offset();
            }
        }
    }

    @Override
    public final Spliterator spliterator() {
        switch (this.kind) {
            default: {
                return new SingletonSpliterator(this);
            }
            case 0: {
                // Spliterator over the same array range without copying; Spliterators.spliterator
                // adds SIZED and SUBSIZED to the given characteristics.
                return Spliterators.spliterator((Object[])this.elements, this.offset(), this.end(), 1296);
            }
        }
    }

    @Override
    public List subList(final int n, final int n2) {
        switch (this.kind) {
            default: {
                // Only ranges inside [0,1] pass: [0,0] and [1,1] give the shared empty list, and
                // [0,1] returns this.
                Preconditions.checkRange(n, n2, 1);
                final int n3 = n2 - n;
                if (n3 == 0) {
                    return ImmutableLists.EMPTY;
                }
                return this;
            }
            case 0: {
                return this.sliceRange(n, n2);
            }
        }
    }

    @Override
    public final Object[] toArray(final Object[] array) {
        switch (this.kind) {
            case 0 : {
                Preconditions.checkNotNullLabeled("Array", array);
                final int m = this.size();
                Object[] result = array;
                // Follows the Collection.toArray contract: a too-small array is replaced by a new
                // one of the same component type and exact size, and a larger one gets null just
                // past the copied elements. For example, size 3 copied into length 5 fills indices
                // 0 to 2 and nulls index 3.
                if (array.length < m) {
                    result = (Object[]) Array.newInstance(array.getClass().getComponentType(), m);
                }
                else if (result.length > m) {
                    result[m] = null;
                }
                System.arraycopy((Object[]) this.elements, this.offset(), result, 0, m);
                return result;
            }
            default: {
                Preconditions.checkNotNullLabeled("Array", array);
                Object[] result = array;
                // Same contract for one element: allocate if the array is empty, and otherwise
                // null index 1 when the array is longer.
                if (array.length < 1) {
                    result = (Object[]) Array.newInstance(array.getClass().getComponentType(), 1);
                }
                else if (result.length > 1) {
                    result[1] = null;
                }
                result[0] = this.elements;
                return result;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            default: {
                return "[" + this.elements + "]";
            }
            case 0: {
                int offset = this.offset();
                final int end = this.end();
                final StringBuilder sb = new StringBuilder("[");
                while (true) {
                    // n is the next array index; the separator is appended only when another
                    // element follows, giving output like [a, b, c].
                    final int n = offset + 1;
                    sb.append(((Object[])this.elements)[offset]);
                    if (n == end) {
                        return sb.append(']').toString();
                    }
                    sb.append(", ");
                    offset = n;
                }
            }
        }
    }

    @Override
    public final Object[] toArray() {
        switch (this.kind) {
            default: {
                final Object[] array = new Object[1];
                array[0] = this.elements;
                return array;
            }
            case 0: {
                final Object[] elements = (Object[]) this.elements;
                final int m = this.offset();
                final int n = this.end();
                // Returns a new Object[] of exactly size elements, so writes to it do not reach
                // the backing array.
                return Arrays.copyOfRange(elements, m, n);
            }
        }
    }

}
