// Stand-in for Compose UI: Ruler, a named line a layout may provide to its descendants.
package unnamed;

public class SizeSpec {
}
