package unnamed;

/**
 * Small mapping functions over the config model; kind 12 gives a section's panels.
 */
public final class SequenceLambda implements Invokable {
    public final byte kind;

    public SequenceLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return ((DeviceSection) value).entries;
    }
}
