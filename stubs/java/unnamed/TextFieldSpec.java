// Stand-in for Netty: the ObjectCreator of PooledHeapBuffer (kind 29 of lambdas the shrinker merged; other kinds belong to other layers).
package unnamed;

public final class TextFieldSpec implements ObjectCreator {
    public final byte kind;

    public TextFieldSpec(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object newObject(RecyclerHandle handle) {
        switch (kind) {
            case 29:
                return new PooledHeapBuffer(handle);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
