package unnamed;

/**
 * Stores a checkbox's new value under its key in a state map: kind 1 the discover screen's field
 * selection, kind 0 its "ideal range" choice (both keyed "group|field").
 */
public final class MapToggle implements Invokable {
    public final CoroutineScopeHolder map;
    public final String key;
    public final byte kind;

    public MapToggle(CoroutineScopeHolder map, String key, byte kind) {
        this.map = map;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        map.put(key, checked);
        return Unit.INSTANCE;
    }
}
