// Stand-in for Compose UI: DelegatableNode, the base of the node interfaces a modifier node implements (no members needed here).
package unnamed;

public interface ActionBase {
}
