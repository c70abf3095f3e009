// Stand-in for Netty: FastThreadLocal, a per-thread value made by create() and handed to recycle() when removed.
package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

public abstract class ObjectPool {
    /** The values of every pool on the current thread. */
    private static final ThreadLocal<Map<ObjectPool, Object>> VALUES = ThreadLocal.withInitial(IdentityHashMap::new);

    /** The initial value for a thread. */
    public abstract Object create();

    /** Called with the thread's value when it is removed. */
    public void recycle(Object value) {
    }

    public final Object acquire() {
        Map<ObjectPool, Object> values = VALUES.get();
        Object value = values.get(this);
        if (value == null && !values.containsKey(this)) {
            value = create();
            values.put(this, value);
        }
        return value;
    }

    public final void set(Object value) {
        VALUES.get().put(this, value);
    }

    public final void remove() {
        Map<ObjectPool, Object> values = VALUES.get();
        if (values.containsKey(this)) {
            recycle(values.remove(this));
        }
    }

    /** Removes the values of all pools on the current thread. */
    public static void removeAll() {
        Map<ObjectPool, Object> values = VALUES.get();
        for (ObjectPool pool : values.keySet().toArray(new ObjectPool[0])) {
            pool.remove();
        }
        VALUES.remove();
    }
}
