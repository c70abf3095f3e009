// Stand-in for Compose UI: Measurable.layoutId, the id a child got from Modifier.layoutId.
package unnamed;

public final class LayoutIds {
    private LayoutIds() {
    }

    /** The child's layout id, or null when it has none. */
    public static Object idOf(MeasurableItem item) {
        Object data = item.getParentData();
        return data instanceof LayoutIdNode ? ((LayoutIdNode) data).layoutId : null;
    }
}
