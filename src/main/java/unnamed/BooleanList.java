/*
 * Growable boolean array: values holds the elements, size counts the used slots, and build returns
 * a copy of just those slots.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanList extends ElementBuilder {

    public boolean[] values;
    public int size;

    @Override
    public final void ensureCapacity(final int capacity) {
        // Grows to the larger of double the current length and the request: length 4 asked for 5
        // gets 8, asked for 20 gets 20.
        if (this.values.length < capacity) {
            final int presumedCapacity = this.values.length * 2;
            this.values = Arrays.copyOf(
                this.values, (capacity < presumedCapacity ? presumedCapacity : capacity)
            );
        }
    }

    @Override
    public final int position() {
        return this.size;
    }

    @Override
    public final Object build() {
        return Arrays.copyOf(this.values, this.size);
    }
}
