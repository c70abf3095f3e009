// Stand-in for Compose UI: the owner side of a layout host (signatures only until the compose-ui layer).
package unnamed;

public interface LayoutNodeOwner {
}
