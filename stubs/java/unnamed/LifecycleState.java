// Stand-in for androidx navigation: a lifecycle state (signatures only until the navigation layer).
package unnamed;

public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;
}
