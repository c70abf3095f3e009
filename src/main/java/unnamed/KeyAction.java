package unnamed;

/** Reducer on the config state keyed by an id. Kind 1: the group (section) with this id is deleted with its panels. */
public final class KeyAction implements Invokable {
    public final String key;
    public final byte kind;

    public KeyAction(String key, byte kind) {
        this.key = key;
        this.kind = kind;
    }

    /** Kind 1 is GroupAction kind 0's delete: the group goes, and so does a device left with no panel. */
    @Override
    public Object invoke(Object arg) {
        return new GroupAction(key, (byte) 0).invoke(arg);
    }
}
