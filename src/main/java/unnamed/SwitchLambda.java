package unnamed;

/** Small lambdas of the screens merged into one class; kind 23 gives a section's panels (EntitySaveAction's flatMap). */
public final class SwitchLambda implements Invokable {
    public final byte kind;

    public SwitchLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 23:
                return ((DeviceSection) value).entries;
            default:
                return value;
        }
    }
}
