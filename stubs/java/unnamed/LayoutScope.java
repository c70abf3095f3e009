// Stand-in for Compose foundation: the measure scope of a layout policy (signatures only until the foundation layer).
package unnamed;

public interface LayoutScope {
    default Direction getLayoutDirection() {
        throw new UnsupportedOperationException("foundation");
    }
}
