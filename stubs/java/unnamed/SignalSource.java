// Stand-in for an unidentified library (layer other): the signal source a SourceBinding pairs with its queue; no members needed.
package unnamed;

public interface SignalSource {
}
