// Stand-in for an unidentified library (layer other): the handler a TaggedResult is bound to; no members needed.
package unnamed;

public interface EventHandler {
}
