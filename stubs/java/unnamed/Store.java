// Stand-in for Compose UI: a managed values store; also (the app's home drag effect) the onDispose that forgets a group's entries.
package unnamed;

public class Store implements ResourceCloser {
    /** Home drag effect role: the maps a group's key is registered in (null in the values-store role). */
    public final CoroutineScopeHolder holder;
    public final String key;
    public final java.util.Map map;
    public final CoroutineScopeHolder otherHolder;

    public boolean closed;

    public boolean entered;

    /** Compositions the store has entered. */
    public int compositions;

    public Store() {
        this(null, null, null, null);
    }

    public Store(CoroutineScopeHolder holder, String key, java.util.Map map, CoroutineScopeHolder otherHolder) {
        this.holder = holder;
        this.key = key;
        this.map = map;
        this.otherHolder = otherHolder;
    }

    /** Removes the key from the maps it was registered in, when its group leaves the composition. */
    @Override
    public void close() {
        if (holder != null) {
            holder.remove(key);
            map.remove(key);
            otherHolder.remove(key);
        }
    }

    public void enter() {
        if (closed) {
            throw new IllegalStateException("The store is closed");
        }
        compositions++;
    }
}
