// Stand-in for Compose UI: DelegatableNode, the marker of node-kind interfaces implemented by modifier nodes.
package unnamed;

public interface BaseListener {
}
