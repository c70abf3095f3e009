// Stand-in for androidx.lifecycle: LifecycleOwner, what a lifecycle's events come from.
package unnamed;

public interface LifecycleSource {
    LifecycleStateRegistry getLifecycleRegistry();
}
