// Stand-in for androidx.lifecycle: LifecycleRegistry, a lifecycle's state and the observers it tells of each event.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LifecycleStateRegistry {
    public final LifecycleSource owner;
    public volatile LifecycleState state = LifecycleState.INITIALIZED;
    /** Lifecycle.internalScopeRef: the slot of this lifecycle's coroutine scope (a LifecycleBinding). */
    public final StateHolder internalScope = new StateHolder();
    private final List<Object> observers = new ArrayList<>();

    public LifecycleStateRegistry(LifecycleSource owner) {
        this.owner = owner;
    }

    /**
     * Adds an observer (a LifecycleStateObserver; other observers are kept but told nothing) and
     * brings it up to the current state with the events it missed, as LifecycleRegistry does.
     */
    public void addObserver(Object observer) {
        LifecycleState current;
        synchronized (this) {
            observers.add(observer);
            current = state;
        }
        if (observer instanceof LifecycleStateObserver && current != LifecycleState.DESTROYED) {
            for (LifecycleState at = LifecycleState.INITIALIZED; at.compareTo(current) < 0; at = LifecycleEvent.upFrom(at).targetState()) {
                ((LifecycleStateObserver) observer).onStateChanged(owner, LifecycleEvent.upFrom(at));
            }
        }
    }

    public synchronized void removeObserver(Object observer) {
        observers.remove(observer);
    }

    /** Moves to the event's target state and tells every observer. */
    public void handleLifecycleEvent(LifecycleEvent event) {
        Object[] targets;
        synchronized (this) {
            if (state == event.targetState()) {
                return;
            }
            state = event.targetState();
            targets = observers.toArray();
        }
        for (Object observer : targets) {
            if (observer instanceof LifecycleStateObserver) {
                ((LifecycleStateObserver) observer).onStateChanged(owner, event);
            }
        }
    }
}
