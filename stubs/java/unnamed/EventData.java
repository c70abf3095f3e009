// Stand-in for an unidentified library (layer other): an event given to TaggedResult.onEvent; no members needed.
package unnamed;

public interface EventData {
}
