// Stand-in for Compose UI: Measurable, a child that can be measured once per layout pass (also MeasurableChild, MeasureInput in files).
package unnamed;

public interface MeasurableItem {
    PlaceableItem measure(long constraints);

    /** The data that parent-data modifier nodes (ValueMapper) set on this child, or null. */
    Object getParentData();

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
