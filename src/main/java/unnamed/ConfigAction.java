package unnamed;

/**
 * Config reducer of a settings switch (AppActionHandler): code picks the setting, value is the
 * switch's new state. The settings screen is not in the build yet, so which field each code sets
 * is not known.
 */
public final class ConfigAction implements Invokable {
    public final byte code;
    public final boolean value;

    public ConfigAction(byte code, boolean value) {
        this.code = code;
        this.value = value;
    }

    @Override
    public Object invoke(Object state) {
        throw new UnsupportedOperationException("screens");
    }
}
