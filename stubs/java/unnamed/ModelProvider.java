// Stand-in for androidx.lifecycle: ViewModelProvider, the view model under a key of a store, made by the factory when absent.
package unnamed;

public class ModelProvider {
    /** Read by DispatchTask2 kind 27 (a CacheableObject; that role is unclear and nothing sets it yet). */
    public Object source;
    public final ConfigStore store;
    public final InstanceFactory factory;
    public final CreationExtras extras;

    public ModelProvider(ConfigStore store, InstanceFactory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public Object get(ClassRef modelClass, String key) {
        ManagedInstance existing = store.store.get(key);
        if (modelClass.jClass.isInstance(existing)) {
            return existing;
        }
        ManagedInstance created = factory.create(modelClass, extras);
        store.store.put(key, created);
        return created;
    }
}
