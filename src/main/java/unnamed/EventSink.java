/*
 * Listener contract with a no-op default onStart and a required onEvent callback that takes a
 * DrawScope.
 */
package unnamed;

public interface EventSink extends BaseListener {
    default void onStart() {
    }

    void onEvent(DrawScope radiusDp);
}
