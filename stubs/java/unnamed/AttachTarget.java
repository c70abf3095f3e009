// Stand-in for an unidentified library (layer other): the view a TaggedResult attaches to; no members needed.
package unnamed;

public interface AttachTarget {
}
