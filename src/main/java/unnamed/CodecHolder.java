/*
 * Keeps a ConfigSource in a mutable state cell and exposes one shared ListHolder constant built
 * from fixed byte parameters.
 */
package unnamed;

public final class CodecHolder {

    public static final ListHolder CODEC = new ListHolder(new ByteAlignment((byte) 4), new ByteMask((byte) 28), (byte) 7);

    public final ParcelableMutableState config;

    public CodecHolder(ConfigSource config) {
        super();
        this.config = StateFactory.mutableStateOf(config);
    }
}
