package unnamed;

/**
 * Config reducer of an alerts switch (AppActionHandler): code picks the setting, value is the
 * switch's new state: 0 low battery, 4 watering, 7 smoke, 8 silent smoke alarms (AlertsScreen).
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
        GroupsState s = (GroupsState) state;
        int bit = code == 0 ? 64 : code == 4 ? 512 : code == 7 ? 128 : 256;
        return GroupsState.copy(s, null, null, false, null, null, null, value, value, value, value, null, false, false, 0, 0, false,
                GroupsState.ALL_FIELDS & ~bit);
    }
}
