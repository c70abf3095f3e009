// Stand-in for androidx.lifecycle: LifecycleEventObserver, told of each event of the lifecycle it observes.
package unnamed;

public interface LifecycleStateObserver {
    void onStateChanged(LifecycleSource source, LifecycleEvent event);
}
