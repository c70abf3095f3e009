// Stand-in for androidx.navigation: NavBackStackEntry, a destination on the back stack with its arguments, lifecycle, view model store and saved state.
package unnamed;

import android.os.Bundle;
import java.util.UUID;

public class Item implements LifecycleSource {
    public String id = UUID.randomUUID().toString();
    public final NavDestination destination;
    private final Bundle arguments;
    public final LifecycleStateRegistry lifecycle = new LifecycleStateRegistry(this);
    /** The entry's view models (ViewModelStore); cleared when the entry is popped. */
    private final ConfigStore modelStore = new ConfigStore();
    /** The entry's default view model factory. */
    public final LazyValue storeProducer;
    private final LazyValue savedStateHandle = new LazyValue(new DispatchTask2(this, (byte) 25));
    /** Whether the entry's saved state is attached (from its first lifecycle update on). */
    public boolean attached;
    /** The owner's (NavController host's) state and the most this entry may reach. */
    public LifecycleState hostState = LifecycleState.INITIALIZED;
    public LifecycleState maxState = LifecycleState.RESUMED;

    public Item(NavDestination destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
        this.storeProducer = new LazyValue(() -> new StoreOwner(arguments));
    }

    public Bundle getArguments() {
        return arguments;
    }

    public ConfigStore getModelStore() {
        return modelStore;
    }

    /** The SavedStateHandle (made on first use); fails before the entry is on a back stack or once destroyed. */
    public SavedValues savedState() {
        return (SavedValues) savedStateHandle.getValue();
    }

    /** getSavedStateHandle() (the first commit's DragDropHandler calls it f()). */
    public SavedValues f() {
        return savedState();
    }

    @Override
    public LifecycleStateRegistry getLifecycleRegistry() {
        return lifecycle;
    }

    /** Moves the lifecycle, event by event, to the lower of hostState and maxState. */
    public void updateState() {
        attached = true;
        LifecycleState target = hostState.compareTo(maxState) < 0 ? hostState : maxState;
        if (target == LifecycleState.DESTROYED && lifecycle.state == LifecycleState.INITIALIZED) {
            lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        }
        while (lifecycle.state.compareTo(target) < 0) {
            lifecycle.handleLifecycleEvent(LifecycleEvent.upFrom(lifecycle.state));
        }
        while (lifecycle.state.compareTo(target) > 0) {
            lifecycle.handleLifecycleEvent(LifecycleEvent.downFrom(lifecycle.state));
        }
    }
}
