// Stand-in for Compose foundation: an interaction's end event (e.g. HoverInteraction.Exit) (signatures only until the foundation layer).
package unnamed;

public class MarkerExit implements MarkerInterface {
}
