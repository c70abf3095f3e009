package unnamed;

/**
 * Config reducer of a settings slider (AppActionHandler): kind 0 or 1 picks the setting, value is
 * the slider's new value. The settings screen is not in the build yet, so the fields are not known.
 */
public final class ValueAction implements Invokable {
    public final float value;
    public final byte kind;

    public ValueAction(float value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        throw new UnsupportedOperationException("screens");
    }
}
