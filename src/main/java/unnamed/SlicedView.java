/*
 * Keeps the parent buffer as its target plus an index adjustment, so every index this view exposes
 * is shifted by adjustment before it reaches the target. duplicate and slice build new views that
 * take no reference and share the same source. The retained variants go through DuplicateViews and
 * SliceViews, with this view passed along.
 */
package unnamed;

/**
 * A view that represents a slice of another buffer.
 * Reference counting is delegated to the source buffer.
 */
public final class SlicedView extends SlicedBufferBase {

    public final ChunkBuffer source;

    public SlicedView(ChunkBuffer source, ByteBufBase buffer, int offset, int length) {
        super(buffer, offset, length);
        this.source = source;
    }

    @Override
    public final ChunkBuffer duplicate() {
        ensureAccessible();
        DuplicateView wrapped = new DuplicateView(source, (ByteBufBase) this.target);
        // Reader and writer indexes are translated into target coordinates; for example,
        // adjustment 10 with readerIndex 2 and writerIndex 5 gives 12 and 15.
        wrapped.setIndex(readerIndex + adjustment, writerIndex + adjustment);
        return wrapped;
    }

    @Override
    public final ChunkBuffer retainedDuplicate() {
        return DuplicateViews.create((ByteBufBase) this.target, this, readerIndex + adjustment, writerIndex + adjustment);
    }

    @Override
    public final ChunkBuffer retainedSlice() {
        return retainedSlice(readerIndex, readableBytes());
    }

    @Override
    public final ChunkBuffer retainedSlice(int start, int end) {
        ByteBufBase target = (ByteBufBase) this.target;
        // Only the start is shifted by adjustment; the second argument, a length when called from
        // retainedSlice(), is passed on unchanged.
        int adjusted = start + adjustment;
        SlicedBufferBase.checkSlice(target, adjusted, end);
        return SliceViews.create(target, this, adjusted, end);
    }

    @Override
    public final ChunkBuffer slice(int index, int length) {
        // Bounds are checked in this view's coordinates before shifting, and the new view shares
        // this view's source, so its reference counting still goes to the same source.
        checkIndex(index, length);
        return new SlicedView(source, (ByteBufBase) this.target, index + adjustment, length);
    }

    @Override
    public final boolean isAccessible() {
        return source.isAccessible();
    }

    @Override
    public final int refCnt() {
        return source.refCnt();
    }

    @Override
    public final boolean release() {
        return source.release();
    }

    @Override
    public final ChunkBuffer retain() {
        source.retain();
        return this;
    }

    @Override
    public final ChunkBuffer touch() {
        source.touch();
        return this;
    }

    @Override
    public final ChunkBuffer touch(Object hint) {
        source.touch(hint);
        return this;
    }
}
