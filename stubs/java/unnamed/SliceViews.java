// Stand-in for Netty: PooledSlicedByteBuf.newInstance, a slice that holds its own reference.
package unnamed;

public final class SliceViews {
    private SliceViews() {
    }

    /** Retains the wrapper once; releasing the returned slice gives that reference back. */
    public static ChunkBuffer create(ByteBufBase target, ChunkBuffer wrapper, int index, int length) {
        SlicedBufferBase.checkSlice(target, index, length);
        wrapper.retain();
        return new SlicedView(wrapper, target, index, length);
    }
}
