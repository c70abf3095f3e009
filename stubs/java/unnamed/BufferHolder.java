// Stand-in for Netty: DefaultByteBufHolder, a message that carries one buffer and shares its reference count.
package unnamed;

public class BufferHolder implements RefCounted {
    public final ChunkBuffer data;

    public BufferHolder(ChunkBuffer data) {
        this.data = AlignmentBase.checkNotNull("data", data);
    }

    @Override
    public int refCnt() {
        return data.refCnt();
    }

    @Override
    public boolean release() {
        return data.release();
    }

    @Override
    public RefCounted touch() {
        data.touch();
        return this;
    }

    @Override
    public RefCounted touch(Object hint) {
        data.touch(hint);
        return this;
    }

    @Override
    public String toString() {
        return ClassNames.simpleName(this) + '(' + data + ')';
    }
}
