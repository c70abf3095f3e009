// Stand-in for Compose runtime: the restore function of CodecHolder's Saver (kind 28): a holder of the saved config.
package unnamed;

public final class ByteMask implements Invokable {
    public final byte kind;

    public ByteMask(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        return new CodecHolder((ConfigSource) saved);
    }
}
