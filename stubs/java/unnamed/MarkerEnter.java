// Stand-in for Compose foundation: an interaction's start event (e.g. HoverInteraction.Enter) (signatures only until the foundation layer).
package unnamed;

public class MarkerEnter implements MarkerInterface {
}
