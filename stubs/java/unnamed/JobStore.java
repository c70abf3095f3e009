// Stand-in for an unclear library (other layer): a store of named jobs, read under its lock.
package unnamed;

public final class JobStore {
    public final Object lock = new Object();
    public final Jobs jobs = new Jobs();

    /** The jobs by name. */
    public static final class Jobs extends java.util.HashMap<String, Object> {
        public Object find(String name) {
            return get(name);
        }
    }
}
