// Stand-in for Compose runtime: the save function of CodecHolder's Saver (kind 4): the holder's current config.
package unnamed;

public final class ByteAlignment implements ComposeContent {
    public final byte kind;

    public ByteAlignment(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object holder) {
        return ((CodecHolder) holder).config.getValue();
    }
}
