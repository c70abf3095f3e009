package unnamed;

/** An entry of a selectable list whose checked flag lives in a state map under key (ActionTask). */
public final class StateEntry {
    public final String key;

    public StateEntry(String key) {
        this.key = key;
    }
}
