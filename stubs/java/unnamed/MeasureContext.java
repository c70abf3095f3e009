// Stand-in for Compose foundation: the measure scope a layout measure policy runs in (signatures only until the foundation layer).
package unnamed;

public interface MeasureContext extends LayoutScope {
}
