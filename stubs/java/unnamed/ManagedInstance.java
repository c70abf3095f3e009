// Stand-in for androidx.lifecycle: ViewModel, state kept in a ViewModelStore (ConfigStore) until the store is cleared.
package unnamed;

public abstract class ManagedInstance {
    /** Called once when the owning store is cleared. */
    protected void onCleared() {
    }

    public final void clear() {
        onCleared();
    }
}
