// Stand-in for Netty: the ObjectCreator lambdas of the pooled buffers (kind 1: DirectMemoryBuffer).
package unnamed;

public final class BufferFactory implements ObjectCreator {
    public final byte kind;

    public BufferFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object newObject(RecyclerHandle handle) {
        switch (kind) {
            case 1:
                return new DirectMemoryBuffer(handle);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
