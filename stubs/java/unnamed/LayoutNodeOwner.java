// Stand-in for Compose UI: the owner side of a layout host (types and fields only: no caller needs more).
package unnamed;

public interface LayoutNodeOwner {
}
