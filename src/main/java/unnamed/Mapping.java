package unnamed;

import java.util.Map;

/** The onDispose of a home section's drag effect (TaggedAction kind 4): forgets the section's key in the drag maps. */
public final class Mapping implements ResourceCloser {
    public final CoroutineScopeHolder holder;
    public final DeviceSection section;
    public final Map map;
    public final CoroutineScopeHolder otherHolder;
    public final String key;

    public Mapping(CoroutineScopeHolder holder, DeviceSection section, Map map, CoroutineScopeHolder otherHolder, String key) {
        this.holder = holder;
        this.section = section;
        this.map = map;
        this.otherHolder = otherHolder;
        this.key = key;
    }

    @Override
    public void close() {
        holder.remove(key);
        map.remove(key);
        otherHolder.remove(key);
    }
}
