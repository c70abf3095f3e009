package unnamed;

/**
 * A view that represents a slice of another buffer.
 * Reference counting is delegated to the source buffer.
 */
public final class SlicedView extends SlicedBufferBase {

    /**
     * All reference counting on this view is forwarded to this buffer, so slices and duplicates
     * share one lifetime.
     */
    public final Buffer source;

    public SlicedView(Buffer source, BaseBuffer buffer, int offset, int length) {
        super(buffer, offset, length);
        this.source = source;
    }

    @Override
    public final Buffer wrapRange() {
        ensureAccessible();
        // The duplicate keeps the same source, so releasing it still releases the buffer this view
        // came from.
        DuplicateView wrapped = new DuplicateView(source, (BaseBuffer) this.target);
        // Indices are shifted by the slice offset because the duplicate addresses the whole target
        // buffer.
        wrapped.setIndices(readIndex + adjustment, writeIndex + adjustment);
        return wrapped;
    }

    @Override
    public final Buffer viewRange() {
        return DuplicateViews.create((BaseBuffer) this.target, this, readIndex + adjustment, writeIndex + adjustment);
    }

    @Override
    public final Buffer subRangeToEnd() {
        return subRangeView(readIndex, readableLength());
    }

    @Override
    public final Buffer subRangeView(int start, int end) {
        BaseBuffer target = (BaseBuffer) this.target;
        // Only the start is shifted by the offset, while the end is passed to the bounds check and
        // the factory unchanged.
        int adjusted = start + adjustment;
        BoundsChecks.checkSlice(target, adjusted, end);
        return SliceViews.create(target, this, adjusted, end);
    }

    @Override
    public final Buffer slice(int index, int length) {
        checkIndex(index, length);
        // A nested slice keeps this view's source and adds its own offset to the index.
        return new SlicedView(source, (BaseBuffer) this.target, index + adjustment, length);
    }

    @Override
    public final boolean isEmpty() {
        // These overrides forward the reference-count operations to the source buffer, keeping the
        // count shared with the source.
        return source.isAccessible();
    }

    @Override
    public final int getSize() {
        return source.refCount();
    }

    @Override
    public final boolean isValid() {
        return source.release();
    }

    @Override
    public final Buffer compact() {
        source.retain();
        return this;
    }

    @Override
    public final Buffer markTouched() {
        source.touch();
        return this;
    }

    @Override
    public final Buffer markTouchedWith(Object hint) {
        source.touch(hint);
        return this;
    }
}
