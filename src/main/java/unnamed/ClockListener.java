/*
 * Listener interface whose tick and layout-event handlers default to doing nothing.
 */
package unnamed;

public interface ClockListener extends BaseNode, Marker {

    @Override
    default void onTick(long currentTime) {
    }
    default void onEvent(LayoutCoordinator e) {
    }
}
