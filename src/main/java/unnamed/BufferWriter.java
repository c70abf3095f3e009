/*
 * Declares a single callback that writes its data into a given ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface BufferWriter {
    void writeTo(ByteBuffer buffer);
}
