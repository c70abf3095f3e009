// Stand-in for Compose UI: DelegatableNode, a node of a modifier chain that events reach (marker of key input nodes).
package unnamed;

public interface EventSource {
}
