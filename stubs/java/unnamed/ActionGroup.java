// Stand-in for an unclear library (other layer): the group of items TaskDispatcher2 kind 0 updates.
package unnamed;

public class ActionGroup {
    /** The items, in the order they were first added. */
    public final java.util.LinkedHashSet<Object> items = new java.util.LinkedHashSet<>();

    /** Puts item into the group (a null item is no update). */
    public void update(Object item, boolean notify) {
        if (item != null) {
            items.add(item);
        }
    }

    public void remove(Object item, boolean notify) {
        items.remove(item);
    }
}
