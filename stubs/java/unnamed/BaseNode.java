// Stand-in for Compose UI: the remeasure callback of a layout-aware modifier node (onRemeasured, size packed as IntSize).
package unnamed;

public interface BaseNode {
    void onTick(long size);
}
