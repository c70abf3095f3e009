// Stand-in for Netty: ReadOnlyByteBuf, a duplicate that throws ReadOnlyBufferException on writes.
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.nio.channels.ScatteringByteChannel;

public final class ReadOnlyView extends DuplicateView {
    public ReadOnlyView(ChunkBuffer source, ByteBufBase buffer) {
        super(source, buffer);
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }

    @Override
    public boolean isWritable() {
        return false;
    }

    @Override
    public boolean isWritable(int size) {
        return false;
    }

    @Override
    public int ensureWritable(int minWritableBytes, boolean force) {
        return 1;
    }

    @Override
    public ChunkBuffer capacity(int newCapacity) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public ChunkBuffer discardReadBytes() {
        throw new ReadOnlyBufferException();
    }

    @Override
    public ChunkBuffer setByte(int index, int value) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public ChunkBuffer setBytes(int index, ChunkBuffer src, int srcIndex, int length) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public ChunkBuffer setBytes(int index, byte[] src, int srcIndex, int length) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public ChunkBuffer setBytes(int index, ByteBuffer src) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public int setBytes(int index, ScatteringByteChannel in, int length) throws IOException {
        throw new ReadOnlyBufferException();
    }

    @Override
    public boolean hasArray() {
        return false;
    }

    @Override
    public byte[] array() {
        throw new ReadOnlyBufferException();
    }

    @Override
    public int arrayOffset() {
        throw new ReadOnlyBufferException();
    }

    @Override
    public ByteBuffer nioBuffer(int index, int length) {
        return super.nioBuffer(index, length).asReadOnlyBuffer();
    }

    @Override
    public ChunkBuffer asReadOnly() {
        return this;
    }
}
