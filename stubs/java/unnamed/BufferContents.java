// Stand-in for Netty: ByteBufUtil, content equality, ordering and hash of the readable bytes.
package unnamed;

public final class BufferContents {
    /** The allocator used where no other is given. */
    public static final BufferAllocator DEFAULT = PooledAllocator.DEFAULT;
    private BufferContents() {
    }

    /** True when both have the same readable bytes. */
    public static boolean equal(ChunkBuffer a, ChunkBuffer b) {
        if (a == b) {
            return true;
        }
        int length = a.readableBytes();
        if (length != b.readableBytes()) {
            return false;
        }
        int ai = a.readerIndex();
        int bi = b.readerIndex();
        for (int i = 0; i < length; i++) {
            if (a.getByte(ai + i) != b.getByte(bi + i)) {
                return false;
            }
        }
        return true;
    }

    /** Compares the readable bytes as unsigned values, then by length. */
    public static int compare(ChunkBuffer a, ChunkBuffer b) {
        if (a == b) {
            return 0;
        }
        int aLength = a.readableBytes();
        int bLength = b.readableBytes();
        int length = Math.min(aLength, bLength);
        int ai = a.readerIndex();
        int bi = b.readerIndex();
        for (int i = 0; i < length; i++) {
            int diff = (a.getByte(ai + i) & 0xFF) - (b.getByte(bi + i) & 0xFF);
            if (diff != 0) {
                return diff;
            }
        }
        return aLength - bLength;
    }

    public static int hashCode(ChunkBuffer buffer) {
        int hash = 1;
        int start = buffer.readerIndex();
        int end = buffer.writerIndex();
        for (int i = start; i < end; i++) {
            hash = 31 * hash + buffer.getByte(i);
        }
        return hash == 0 ? 1 : hash;
    }
}
