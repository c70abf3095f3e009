// Stand-in for Compose foundation: the measure scope of a layout policy.
package unnamed;

public interface LayoutScope {
    Locator getLayoutDirection();
}
