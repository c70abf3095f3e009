// Stand-in for Netty: PooledDuplicatedByteBuf.newInstance, a duplicate that holds its own reference.
package unnamed;

public final class DuplicateViews {
    private DuplicateViews() {
    }

    /** Retains the wrapper once; releasing the returned duplicate gives that reference back. */
    public static ChunkBuffer create(ByteBufBase target, ChunkBuffer wrapper, int readerIndex, int writerIndex) {
        wrapper.retain();
        DuplicateView duplicate = new DuplicateView(wrapper, target);
        duplicate.setIndex(readerIndex, writerIndex);
        return duplicate;
    }
}
