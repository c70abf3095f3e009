// Stand-in for androidx.navigation: NavBackStackEntry's SavedStateViewModel, the view model that keeps an entry's SavedStateHandle.
package unnamed;

public class MutableSavedStateHandle extends ManagedInstance {
    public final SavedValues handle;

    public MutableSavedStateHandle(SavedValues handle) {
        this.handle = handle;
    }
}
