/*
 * Growable byte builder: data holds the bytes, size counts those in use, and build returns a copy
 * trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuffer extends ElementBuilder {
    public int size;
    public byte[] data;

    @Override
    public final Object build() {
        return Arrays.copyOf(this.data, this.size);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        byte[] current = this.data;
        if (current.length < capacity) {
            // Doubles the length, or jumps to the requested capacity when that is larger. With
            // length 8, capacity 20 gives 20 and capacity 10 gives 16; with length 0 the capacity
            // is always used.
            int newLength = current.length * 2;
            if (capacity >= newLength) {
                newLength = capacity;
            }
            this.data = Arrays.copyOf(current, newLength);
        }
    }

    @Override
    public final int position() {
        return this.size;
    }
}
