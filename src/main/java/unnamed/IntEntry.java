/*
 * Pairs an int key with any value, nulls allowed. Ordering compares keys alone, while equality and
 * hashing also take the value into account.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class IntEntry implements Comparable {
    public final int key;
    public final Object value;

    public IntEntry(int key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object o) {
        int key = ((IntEntry) o).key;
        AtomicReferenceFieldUpdater updater = IntEntryHolder.stateUpdater;
        return this.key < key ? -1 : this.key == key ? 0 : 1;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof IntEntry && this.key == ((IntEntry) obj).key && (this.value == ((IntEntry) obj).value || this.value != null && this.value.equals(((IntEntry) obj).value));
    }

    @Override
    public final int hashCode() {
        // Example: key 2 with a value whose hash is 5 gives 2 * 31 + 5 = 67; a null value adds 0.
        return this.key * 31 + (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public final String toString() {
        return "IntEntry[" + this.key + " => " + this.value + "]";
    }
}
