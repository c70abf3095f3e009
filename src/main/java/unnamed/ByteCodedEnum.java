/*
 * Base for constants identified by one byte: the constructor truncates the int to a byte, getTag
 * returns it sign-extended, and toString renders reflectively.
 */
package unnamed;

import java.io.Serializable;

public abstract class ByteCodedEnum implements Keyed, Serializable {
    public final byte value;

    public ByteCodedEnum(int value) {
        this.value = (byte) value;
    }

    @Override
    public final int getTag() {
        return this.value;
    }

    @Override
    public final String toString() {
        return ReflectionToString.render(this);
    }
}
