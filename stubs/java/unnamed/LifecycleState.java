// Stand-in for androidx.lifecycle: Lifecycle.State, the states of a lifecycle in order.
package unnamed;

public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;
}
