// Stand-in for Compose foundation: the placement scope of a layout (signatures only until the foundation layer).
package unnamed;

public class PlacementContext {
}
