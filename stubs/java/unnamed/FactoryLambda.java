// Stand-in for Netty: the ObjectCreator lambdas of the pooled buffers (kind 27: DirectByteBufferWrapper).
package unnamed;

public final class FactoryLambda implements ObjectCreator {
    public final byte kind;

    public FactoryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object newObject(RecyclerHandle handle) {
        switch (kind) {
            case 27:
                return new DirectByteBufferWrapper(handle);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
