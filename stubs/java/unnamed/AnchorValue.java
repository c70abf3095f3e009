// Stand-in for Compose foundation: the anchor value of an AnchoredDraggableState (signatures only until the foundation layer).
package unnamed;

public class AnchorValue {
}
