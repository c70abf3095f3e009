// Stand-in for Compose foundation: a second kind of interaction end event (e.g. FocusInteraction.Unfocus) (signatures only until the foundation layer).
package unnamed;

public class MarkerExitOther implements MarkerInterface {
}
