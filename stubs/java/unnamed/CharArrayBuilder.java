// Stand-in for kotlinx.serialization: CharArrayBuilder, the buffer of CharArraySerializer.
package unnamed;

import java.util.Arrays;

public final class CharArrayBuilder extends ElementBuilder {
    /**
     * Null until set; kotlinx starts it from an initial array.
     */
    public char[] buffer;
    public int position;

    @Override
    public void ensureCapacity(int capacity) {
        if (buffer.length < capacity) {
            buffer = Arrays.copyOf(buffer, Math.max(capacity, buffer.length * 2));
        }
    }

    @Override
    public int position() {
        return position;
    }

    @Override
    public Object build() {
        return Arrays.copyOf(buffer, position);
    }
}
