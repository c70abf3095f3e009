package unnamed;

/**
 * Config reducer of a settings slider (AppActionHandler): kind 0 sets number13, kind 1 number14,
 * to the slider's value rounded.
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
        int number = Math.round(value);
        return GroupsState.copy((GroupsState) state, null, null, false, null, null, null, false, false, false, false, null, false, false,
                number, number, false, GroupsState.ALL_FIELDS & ~(kind == 0 ? 8192 : 16384));
    }
}
