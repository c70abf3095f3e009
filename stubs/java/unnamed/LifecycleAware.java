// Stand-in for Compose runtime: RememberObserver, told when a remembered value enters or leaves the composition.
package unnamed;

public interface LifecycleAware {
    /** onRemembered: the value was remembered by an applied composition. */
    default void start() {
    }

    /** onForgotten: the value left the composition. */
    void stop();

    /** onAbandoned: the value was remembered but its composition was never applied. */
    default void reset() {
    }
}
