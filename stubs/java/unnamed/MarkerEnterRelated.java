// Stand-in for Compose foundation: a second kind of interaction start event (e.g. FocusInteraction.Focus) (signatures only until the foundation layer).
package unnamed;

public class MarkerEnterRelated implements MarkerInterface {
}
