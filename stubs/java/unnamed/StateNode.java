// Stand-in for Compose runtime: the marker type of a state object (no members needed here).
package unnamed;

public interface StateNode {
}
